/*
 * Binds the cashier activity's five view fields from the inflated source and attaches click
 * listeners to the edit icon and the submit button. Both views are kept so unbind can detach the
 * listeners before clearing the fields.
 */
package com.dorrotor.hlbaselibrary.pay.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;

import app.pay.ui.listener.SettlementCashierClickListener;
import app.pay.ui.listener.SettlementCashierTapListener;

public class SettlementCashierActivity_ViewBinding implements Unbinder {
    public SettlementCashierActivity activity;
    public View editView, submitView;

    @UiThread
    public SettlementCashierActivity_ViewBinding(final SettlementCashierActivity activity, View source) {
        this.activity = activity;

        activity.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tvCountDown, "field 'tvCountDown'", TextView.class);
        activity.tvMoney = Utils.findRequiredViewAsType(source, R.id.tvMoney, "field 'tvMoney'", TextView.class);
        // ivEdit is both a field and a click target, so it is found once, cast into the field and
        // kept as editView.
        View view = Utils.findRequiredView(source, R.id.ivEdit, "field 'ivEdit' and method 'onViewClicked'");
        activity.ivEdit = Utils.castView(view, R.id.ivEdit, "field 'ivEdit'", ImageView.class);
        editView = view;
        view.setOnClickListener(new SettlementCashierClickListener(this, activity));
        activity.tvPayNum = Utils.findRequiredViewAsType(source, R.id.tvPayNum, "field 'tvPayNum'", TextView.class);
        // tvSubmit has no activity field. The cast only checks its type, and the view is kept as
        // submitView for its listener.
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        submitView = view;
        // The two views get different listener classes, each given this binding and the activity.
        view.setOnClickListener(new SettlementCashierTapListener(this, activity));
    }

    @Override
    @CallSuper
    public void unbind() {
        SettlementCashierActivity target = activity;
        // Calling unbind twice throws, because the first call nulls activity.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.recyclerView = null;
        target.tvCountDown = null;
        target.tvMoney = null;
        target.ivEdit = null;
        target.tvPayNum = null;

        // Listeners are removed while editView and submitView are still set, and only then are the
        // references dropped.
        editView.setOnClickListener(null);
        editView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
