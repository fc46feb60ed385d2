/*
 * Connects the verify-identity layout to the activity's fields. The constructor runs with the
 * activity and its root view, fills three fields and installs two listener objects. unbind undoes
 * all of it and may run only once.
 */
package com.dorrotor.hlbaselibrary.pay.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;

import app.pay.ui.listener.VerifyIdentityClickListener;
import app.pay.ui.listener.VerifyIdentityTapListener;

/**
 * Binds the phone, code field and code button; the code button and submit go to onViewClicked.
 */
public class VerifyIdentidyActivity_ViewBinding implements Unbinder {
    public VerifyIdentidyActivity target;

    /**
     * Held only so that unbind can remove the listeners from these views.
     */
    public View codeView;
    public View submitView;

    @UiThread
    public VerifyIdentidyActivity_ViewBinding(VerifyIdentidyActivity target, View source) {
        this.target = target;
        // Bound as a TextView, so only TextView methods can be called on this field.
        target.changePasswordOldPasswordET = Utils.findRequiredViewAsType(source, R.id.changePasswordOldPasswordET, "field 'changePasswordOldPasswordET'", TextView.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        // One lookup serves both as the tvCode field and as the click source, so the same view is
        // cast and also given a listener.
        View view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", TextView.class);
        codeView = view;
        view.setOnClickListener(new VerifyIdentityClickListener(this, target));
        // The submit view is not stored on the activity; only its listener is installed.
        submitView = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        submitView.setOnClickListener(new VerifyIdentityTapListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        VerifyIdentidyActivity target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.changePasswordOldPasswordET = null;
        target.edCode = null;
        target.tvCode = null;
        codeView.setOnClickListener(null);
        codeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
