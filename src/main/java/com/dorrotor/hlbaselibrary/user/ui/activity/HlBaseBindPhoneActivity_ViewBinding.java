/*
 * Wires the bind-phone activity to its layout. It looks up the required views, assigns them to the
 * activity's fields and attaches click listeners, keeping the two clickable views so unbind can
 * detach them. unbind clears all of this and may run only once per binding.
 */
package com.dorrotor.hlbaselibrary.user.ui.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.CountdownTextView;

import app.user.ui.activity.BindPhoneCodeClickListener;
import app.user.ui.activity.BindPhoneSubmitClickListener;

public class HlBaseBindPhoneActivity_ViewBinding implements Unbinder {
    public HlBaseBindPhoneActivity target;

    public View tvCodeView;
    public View submitView;

    @UiThread
    public HlBaseBindPhoneActivity_ViewBinding(HlBaseBindPhoneActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws an exception naming the field if the layout lacks this id, so
        // the layout ids and the activity's bindings must stay in step.
        view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", CountdownTextView.class);
        tvCodeView = view;
        view.setOnClickListener(new BindPhoneCodeClickListener(this, target));
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        submitView = view;
        view.setOnClickListener(new BindPhoneSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HlBaseBindPhoneActivity target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvCode = null;
        target.edPhone = null;
        target.edCode = null;

        // Removing the listeners means the views no longer hold listener objects that reference
        // this binding and the activity.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
