/*
 * Looks up the activity's NoScrollViewPager in the inflated view and assigns it to mViewpager,
 * then clears that field again on unbind.
 */
package com.dorrotor.hlbaselibrary.pay.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.NoScrollViewPager;

public class SetPayPasswordActivity_ViewBinding implements Unbinder {
    public SetPayPasswordActivity activity;

    @UiThread
    public SetPayPasswordActivity_ViewBinding(SetPayPasswordActivity activity, View source) {
        this.activity = activity;

        // ButterKnife's findRequiredViewAsType fails at once if the view is missing or has another
        // type.
        activity.mViewpager = Utils.findRequiredViewAsType(source, R.id.ev_id_viewpager, "field 'mViewpager'", NoScrollViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPayPasswordActivity target = activity;
        // A second unbind throws, since the first one nulls activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.mViewpager = null;
    }
}
