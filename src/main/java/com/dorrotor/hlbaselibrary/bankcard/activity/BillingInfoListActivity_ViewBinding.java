/*
 * Binds the billing info list screen's toolbar and submit button onto the activity after the base
 * list binding has run, and undoes this in unbind. The constructor calls super first and then
 * looks up the required views in source. The submit view is also kept in tvSubmitView so unbind
 * can remove its click listener. unbind can run only once, because a second call finds target null
 * and throws.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import bankcard.listener.BillingInfoListViewClick;

public class BillingInfoListActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
    public BillingInfoListActivity target;

    public View tvSubmitView;

    @UiThread
    public BillingInfoListActivity_ViewBinding(BillingInfoListActivity target, View source) {
        super(target, source);

        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        target.tvSubmit = Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        // The listener is built from this binding and the activity, and unbind removes it.
        view.setOnClickListener(new BillingInfoListViewClick(this, target));
    }

    @Override
    public void unbind() {
        BillingInfoListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvSubmit = null;

        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;

        // The base binding is cleared last, after this class has cleared its own fields.
        super.unbind();
    }
}
