/*
 * Binds the ad layout's tvCountDown and ivAd into HLBaseAdActivity and gives each its click
 * listener; unbind nulls both fields, removes the listeners and throws if called a second time.
 * Both views are looked up as plain views, cast into the typed fields, and kept in view2641 and
 * view2328 so the listeners can be removed after the fields are cleared.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

import app.activity.listener.HLBaseAdClickListener;
import app.activity.listener.HLBaseAdActionClickListener;

public class HLBaseAdActivity_ViewBinding implements Unbinder {
    public HLBaseAdActivity target;

    public View view2641;
    public View view2328;

    @UiThread
    public HLBaseAdActivity_ViewBinding(HLBaseAdActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvCountDown, "field 'tvCountDown' and method 'onClick'");
        target.tvCountDown = Utils.castView(view, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
        view2641 = view;
        view.setOnClickListener(new HLBaseAdClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivAd, "field 'ivAd' and method 'onClick'");
        target.ivAd = Utils.castView(view, R.id.ivAd, "field 'ivAd'", ImageView.class);
        view2328 = view;
        view.setOnClickListener(new HLBaseAdActionClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HLBaseAdActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tvCountDown = null;
        target.ivAd = null;

        // Listeners are detached through the kept views because target's fields were nulled just
        // above.
        view2641.setOnClickListener(null);
        view2641 = null;
        view2328.setOnClickListener(null);
        view2328 = null;
    }
}
