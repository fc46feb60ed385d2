/*
 * Binds PaySuccessActivity's three text views from the inflated source view and wires the submit
 * view's click to a listener, then undoes both in unbind.
 */
package com.dorrotor.hlbaselibrary.pay.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;

import app.pay.ui.listener.PaySuccessClickListener;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    public PaySuccessActivity activity;
    public View submitView;

    @UiThread
    public PaySuccessActivity_ViewBinding(final PaySuccessActivity activity, View source) {
        this.activity = activity;

        activity.tvInfo = Utils.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        activity.tvAdd = Utils.findRequiredViewAsType(source, R.id.tvAdd, "field 'tvAdd'", TextView.class);
        // The submit view is both a field and a click target, so it is found once, cast into
        // tvSubmit and kept in submitView so unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        activity.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // The listener is given both this binding and the activity.
        view.setOnClickListener(new PaySuccessClickListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        PaySuccessActivity target = activity;
        // A second unbind call throws, because the first one nulls activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.tvInfo = null;
        target.tvAdd = null;
        target.tvSubmit = null;

        // Removing the listener means later clicks on the view no longer reach the cleared
        // activity.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
