/*
 * Binds the CarOwnerPhoneActivity layout's views into the activity and attaches click listeners to
 * tvSubmit and tvCode; unbind reverses both. tvSubmit and label are looked up only to require them
 * in the layout and are never stored on target. tvSubmit is kept in view2680 and tvCode in
 * view2637 so their listeners can be removed later.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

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

    /**
     * A missing id throws during binding, so the layout must contain all seven views looked up
     * here, including label, which is not used afterwards.
     */
    @UiThread
    public CarOwnerPhoneActivity_ViewBinding(CarOwnerPhoneActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
        target.cvPhone = Utils.findRequiredViewAsType(source, R.id.cvPhone, "field 'cvPhone'", CommonInputView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        view2680 = view;
        view.setOnClickListener(new CarOwnerPhoneClickListener(this, target));
        target.llCode = Utils.findRequiredViewAsType(source, R.id.llCode, "field 'llCode'", LinearLayout.class);
        // label is required to exist as a TextView but is not stored.
        Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.edCode = Utils.findRequiredViewAsType(source, R.id.edCode, "field 'edCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvCode, "field 'tvCode' and method 'onViewClicked'");
        target.tvCode = Utils.castView(view, R.id.tvCode, "field 'tvCode'", CountdownTextView.class);
        view2637 = view;
        view.setOnClickListener(new CarOwnerPhoneActionClickListener(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second call throws at the guard below. After the first call, the five target fields
        // are null and both listeners are removed.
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

        // Listeners are detached through the kept views because target's fields were nulled just
        // above.
        view2680.setOnClickListener(null);
        view2680 = null;
        view2637.setOnClickListener(null);
        view2637 = null;
    }
}
