/*
 * Connects HLBaseRegisterActivity to its layout. The constructor looks up each view by id, stores
 * it in the activity's fields and attaches click listeners to the code and submit buttons. It
 * keeps those two views so that unbind can later detach the listeners and clear every reference;
 * unbind may run only once per binding.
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

import app.user.ui.activity.RegisterSubmitClickListener;
import app.user.ui.activity.RegisterTvCodeClickListener;

public class HLBaseRegisterActivity_ViewBinding implements Unbinder {
    public HLBaseRegisterActivity target;
    /**
     * Held only so unbind can remove the listener; the submit button has no field on the activity.
     */
    public View tvCodeView;
    public View tvSubmitView;

    @UiThread
    public HLBaseRegisterActivity_ViewBinding(HLBaseRegisterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.registerLogin = Utils.findRequiredViewAsType(source, R.id.registerLogin, "field 'registerLogin'", TextView.class);
        target.registerContract = Utils.findRequiredViewAsType(source, R.id.registerContract, "field 'registerContract'", TextView.class);
        target.edPhone = Utils.findRequiredViewAsType(source, R.id.edPhone, "field 'edPhone'", EditText.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        target.edPassWord = Utils.findRequiredViewAsType(source, R.id.edPassWord, "field 'edPassWord'", EditText.class);
        target.edMakeSurePassword = Utils.findRequiredViewAsType(source, R.id.edMakeSurePassword, "field 'edMakeSurePassword'", EditText.class);
        View view;
        // The code button is both stored on the activity and given a listener, so one lookup is
        // cast to CountdownTextView and also kept in tvCodeView.
        target.tvCode = Utils.castView(view = Utils.findRequiredView(source, R.id.tvCode,
                "field 'tvCode' and method 'onViewClicked'"),
                R.id.tvCode, "field 'tvCode'", CountdownTextView.class);
        tvCodeView = view;
        view.setOnClickListener(new RegisterTvCodeClickListener(this, target));
        tvSubmitView = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        tvSubmitView.setOnClickListener(new RegisterSubmitClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        HLBaseRegisterActivity target = this.target;
        // A second call finds target already null and throws, because this.target is cleared
        // before the fields are.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.registerLogin = null;
        target.registerContract = null;
        target.edPhone = null;
        target.edCode = null;
        target.edPassWord = null;
        target.edMakeSurePassword = null;
        target.tvCode = null;

        // Detaching the listeners drops their references to this binding and the activity.
        tvCodeView.setOnClickListener(null);
        tvCodeView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
