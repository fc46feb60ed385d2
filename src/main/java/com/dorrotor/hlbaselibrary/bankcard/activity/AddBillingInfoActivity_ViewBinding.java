/*
 * Connects AddBillingInfoActivity's view fields to views found under a layout root, and routes
 * submit clicks to AddBillingInfoViewClick. The constructor resolves every view by id through
 * ButterKnife's Utils, which throw when a required view is missing or of the wrong type. unbind
 * clears the fields and the click listener again and may be called only once.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.widget.CommonInputView;

import bankcard.listener.AddBillingInfoViewClick;

public class AddBillingInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null is the marker that the bindings have been
     * cleared.
     */
    public AddBillingInfoActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the submit view.
     */
    public View submitView;


    @UiThread
    public AddBillingInfoActivity_ViewBinding(AddBillingInfoActivity target, View source) {
        this.target = target;


        View view;
        target.rvBillingInfo = Utils.findRequiredViewAsType(source, R.id.rvBillingInfo, "field 'rvBillingInfo'", RecyclerView.class);
        target.cvDraweeName = Utils.findRequiredViewAsType(source, R.id.cvDraweeName, "field 'cvDraweeName'", CommonInputView.class);
        target.cvNumber = Utils.findRequiredViewAsType(source, R.id.cvNumber, "field 'cvNumber'", CommonInputView.class);
        target.cvAccountBankCard = Utils.findRequiredViewAsType(source, R.id.cvAccountBankCard, "field 'cvAccountBankCard'", CommonInputView.class);
        target.cvAccountNumber = Utils.findRequiredViewAsType(source, R.id.cvAccountNumber, "field 'cvAccountNumber'", CommonInputView.class);
        target.cvPhone = Utils.findRequiredViewAsType(source, R.id.cvPhone, "field 'cvPhone'", CommonInputView.class);
        target.cvAddress = Utils.findRequiredViewAsType(source, R.id.cvAddress, "field 'cvAddress'", CommonInputView.class);
        // The submit view must also be castable to TextView, and its click listener receives both
        // this binding and the activity.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        TextView tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new AddBillingInfoViewClick(this, target));
        TextView tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);

        LinearLayout llBusinessLicenseInfo = Utils.findRequiredViewAsType(source, R.id.llBusinessLicenseInfo, "field 'llBusinessLicenseInfo'", LinearLayout.class);
        LinearLayout llBankCard = Utils.findRequiredViewAsType(source, R.id.llBankCard, "field 'llBankCard'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddBillingInfoActivity target = this.target;
        // A second unbind throws, since target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated call hits the check above.
        this.target = null;

        target.rvBillingInfo = null;
        target.cvDraweeName = null;
        target.cvNumber = null;
        target.cvAccountBankCard = null;
        target.cvAccountNumber = null;
        target.cvPhone = null;
        target.cvAddress = null;

        // Detaching the listener drops the submit view's reference to this binding and the
        // activity.
        submitView.setOnClickListener(null);
        submitView = null;

    }
}
