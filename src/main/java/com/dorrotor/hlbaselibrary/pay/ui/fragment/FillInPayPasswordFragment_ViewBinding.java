/*
 * Connects the password page layout to the fragment's fields: title, PayView and submit button.
 * The constructor fills the fields and installs one click listener, and unbind clears them all.
 */
package com.dorrotor.hlbaselibrary.pay.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.PayView;

import app.pay.password.binding.FillInPayPasswordClickListener;

/**
 * Binds the title, the password boxes and the submit button; a submit click goes to
 * onViewClicked.
 */
public class FillInPayPasswordFragment_ViewBinding implements Unbinder {
    public FillInPayPasswordFragment target;
    /**
     * Held only so that unbind can detach the listener.
     */
    public View submitView;

    @UiThread
    public FillInPayPasswordFragment_ViewBinding(FillInPayPasswordFragment target, View source) {
        this.target = target;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.payView = Utils.findRequiredViewAsType(source, R.id.payView, "field 'payView'", PayView.class);
        // The submit view is looked up once, stored in tvSubmit and used as the click source.
        View view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new FillInPayPasswordClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        FillInPayPasswordFragment target = this.target;
        // Unbinding twice throws, because the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.payView = null;
        target.tvSubmit = null;
        // The listener is removed before the reference is dropped, so the view no longer holds the
        // fragment through it.
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
