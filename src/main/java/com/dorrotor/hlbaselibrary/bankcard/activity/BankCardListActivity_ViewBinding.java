/*
 * Binds the bank card list's own views on top of the base list binding. The super constructor runs
 * first, then the toolbar and submit view are bound, and a submit click goes to
 * BankCardListViewClick. unbind clears this class's fields and listener before delegating to the
 * base unbind.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import bankcard.listener.BankCardListViewClick;

public class BankCardListActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
    /**
     * Kept separately from the base binding's target; null marks this layer as unbound.
     */
    public BankCardListActivity target2;

    public View submitView;


    @UiThread
    public BankCardListActivity_ViewBinding(BankCardListActivity target2, View source) {
        super(target2, source);
        this.target2 = target2;


        View view;
        target2.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        // The same view is both the click source and the tvSubmit field, so it must be castable to
        // TextView.
        target2.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new BankCardListViewClick(this, target2));
    }

    @Override
    public void unbind() {
        BankCardListActivity target = this.target2;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target2 = null;

        target.toolbar = null;
        target.tvSubmit = null;

        submitView.setOnClickListener(null);
        submitView = null;

        // Called last, so the base list bindings are cleared after this layer's.
        super.unbind();
    }
}
