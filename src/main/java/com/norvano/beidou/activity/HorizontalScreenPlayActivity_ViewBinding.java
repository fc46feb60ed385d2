/*
 * Finds videoPlayer in the layout by id and stores it in the activity; unbind clears it and throws
 * IllegalStateException on a second call.
 */
package com.norvano.beidou.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.view.MyJzvdStd;

public class HorizontalScreenPlayActivity_ViewBinding implements Unbinder {


    public HorizontalScreenPlayActivity target;

    @UiThread
    public HorizontalScreenPlayActivity_ViewBinding(HorizontalScreenPlayActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view is not a MyJzvdStd.
        target.videoPlayer = Utils.findRequiredViewAsType(source, 2131231755, "field 'videoPlayer'", MyJzvdStd.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        HorizontalScreenPlayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoPlayer = null;


    }
}
