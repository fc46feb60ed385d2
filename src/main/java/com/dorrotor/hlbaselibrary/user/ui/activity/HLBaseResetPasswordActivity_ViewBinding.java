/*
 * Connects HLBaseResetPasswordActivity to its layout. The constructor finds each view by id,
 * stores it in the activity's fields, and attaches click listeners to the submit and code buttons,
 * keeping both views for unbind. unbind clears the activity's fields and detaches both listeners,
 * and may be called only once.
 */
package com.dorrotor.hlbaselibrary.user.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.CountdownTextView;

import app.user.ui.activity.ResetSubmitClickListener;
import app.user.ui.activity.ResetTvCodeClickListener;

public class HLBaseResetPasswordActivity_ViewBinding implements Unbinder {
    public HLBaseResetPasswordActivity target;
    public View tvSubmitView;
    public View tvCodeView;

    @UiThread
    public HLBaseResetPasswordActivity_ViewBinding(HLBaseResetPasswordActivity target,
            View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // Unlike the register binding, tvSubmit is also a field here, so one lookup is cast to
        // TextView, stored on the activity and kept in tvSubmitView.
        target.tvSubmit = Utils.castView(tvSubmitView = Utils.findRequiredView(source, R.id.tvSubmit,
                "field 'tvSubmit' and method 'onViewClicked'"),
                R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView.setOnClickListener(new ResetSubmitClickListener(this, target));
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        target.edPassWord = Utils.findRequiredViewAsType(source, R.id.edPassWord, "field 'edPassWord'", EditText.class);
        target.edMakeSurePassword = Utils.findRequiredViewAsType(source, R.id.edMakeSurePassword, "field 'edMakeSurePassword'", EditText.class);
        // The code button is handled the same way: cast to CountdownTextView, stored on the
        // activity and kept here for unbind.
        target.tvCode = Utils.castView(tvCodeView = Utils.findRequiredView(source, R.id.tvCode,
                "field 'tvCode' and method 'onViewClicked'"),
                R.id.tvCode, "field 'tvCode'", CountdownTextView.class);
        tvCodeView.setOnClickListener(new ResetTvCodeClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HLBaseResetPasswordActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvTitle = null;
        target.tvSubmit = null;
        target.edPhone = null;
        target.edCode = null;
        target.edPassWord = null;
        target.edMakeSurePassword = null;
        target.tvCode = null;

        // Removing the listeners drops their references to this binding and the activity before
        // the views are released.
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
    }
}
