package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import b.a.c;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;
import com.dorrotor.hlbaselibrary.widget.CountdownTextView;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.activity.listener.CarOwnerPhoneClickListener;
import app.activity.listener.CarOwnerPhoneActionClickListener;

public class CarOwnerPhoneActivity_ViewBinding implements Unbinder {
    public CarOwnerPhoneActivity target;

    public View view2680;
    public View view2637;

    @UiThread
    public CarOwnerPhoneActivity_ViewBinding(CarOwnerPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = c.b(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
        target.cvPhone = c.b(source, R.id.cvPhone, "field 'cvPhone'", CommonInputView.class);
        view = c.a(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        // tvSubmit and label are not stored on target, so unbind clears neither.
        c.a(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2680 = view;
        view.setOnClickListener(new CarOwnerPhoneClickListener(this, target));
        target.llCode = c.b(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
        c.b(source, R.id.label, "field 'label'", TextView.class);
        target.edCode = c.b(source, R.id.edCode, "field 'edCode'", EditText.class);
        view = c.a(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = c.a(view, R.id.tvCode, "field 'tvCode'", CountdownTextView.class);
        view2637 = view;
        // The tvSubmit and tvCode listeners are kept in view2680 and view2637 so that unbind can
        // detach both.
        view.setOnClickListener(new CarOwnerPhoneActionClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind throws, because this.target is cleared before any field.
        CarOwnerPhoneActivity target = this.target;

        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.toolbar = null;
        target.cvPhone = null;
        target.llCode = null;
        target.edCode = null;
        target.tvCode = null;

        view2680.setOnClickListener(null);
        view2680 = null;
        view2637.setOnClickListener(null);
        view2637 = null;
    }
}
