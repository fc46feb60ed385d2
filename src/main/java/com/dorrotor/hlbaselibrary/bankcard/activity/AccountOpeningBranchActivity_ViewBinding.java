/*
 * Wires an AccountOpeningBranchActivity to its inflated layout. The constructor fills the
 * activity's two view fields and puts a listener on each of its three buttons, and unbind undoes
 * all of it exactly once.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;

import bankcard.listener.AccountOpeningBranchViewClickFirst;
import bankcard.listener.AccountOpeningBranchViewClickSecond;
import bankcard.listener.AccountOpeningBranchViewClickThird;

/**
 * Binds the search field and the list; back, search and submit go to onViewClicked.
 */
public class AccountOpeningBranchActivity_ViewBinding implements Unbinder {
    public AccountOpeningBranchActivity target;

    /**
     * The buttons are kept in this binding, not on the activity, and are used again only by
     * unbind, to remove their listeners.
     */
    public View ivBackView;
    public View tvRightView;
    public View tvSubmitView;

    @UiThread
    public AccountOpeningBranchActivity_ViewBinding(AccountOpeningBranchActivity target, View source) {
        this.target = target;
        // findRequiredView fails with the quoted description when the id is missing from the
        // layout, so a renamed id breaks here at bind time.
        ivBackView = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView.setOnClickListener(new AccountOpeningBranchViewClickFirst(this, target));
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        tvRightView = Utils.findRequiredView(source, R.id.tvRight, "method 'onViewClicked'");
        tvRightView.setOnClickListener(new AccountOpeningBranchViewClickSecond(this, target));
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        tvSubmitView = Utils.findRequiredView(source, R.id.tvSubmit, "method 'onViewClicked'");
        tvSubmitView.setOnClickListener(new AccountOpeningBranchViewClickThird(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        AccountOpeningBranchActivity target = this.target;
        // A second unbind throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.etSearch = null;
        target.recyclerView = null;
        // The listeners were built with this binding and the activity, so dropping them leaves the
        // views holding neither.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
