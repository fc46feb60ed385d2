/*
 * Binds the bank-choice screen's search field and list onto the activity and gives back, search
 * and submit each their own click listener class. Toolbar views with no activity field are only
 * checked for presence and type. unbind nulls the two activity fields and detaches the three
 * listeners. A second call to unbind throws.
 */
package com.dorrotor.hlbaselibrary.bankcard.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.R;

import bankcard.listener.ChooseBankCardViewClickFirst;
import bankcard.listener.ChooseBankCardViewClickSecond;
import bankcard.listener.ChooseBankCardViewClickThird;

public class ChooseBankCardActivity_ViewBinding implements Unbinder {
    public ChooseBankCardActivity target;

    /**
     * These three views are kept only so that unbind can detach their listeners.
     */
    public View ivBackView;
    public View tvRightView;
    public View tvSubmitView;

    /**
     * If a required id is missing or has the wrong type, Utils throws, and any activity fields
     * already set stay assigned.
     */
    @UiThread
    public ChooseBankCardActivity_ViewBinding(ChooseBankCardActivity target, View source) {
        this.target = target;

        // Views without a field in the activity are only type-checked here.
        View view;
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        view.setOnClickListener(new ChooseBankCardViewClickFirst(this, target));
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvRight, "field 'tvRight' and method 'onViewClicked'");
        Utils.castView(view, R.id.tvRight, "field 'tvRight'", TextView.class);
        tvRightView = view;
        view.setOnClickListener(new ChooseBankCardViewClickSecond(this, target));
        Utils.findRequiredViewAsType(source, R.id.llToolbar, "field 'llToolbar'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
        Utils.castView(view, R.id.tvSubmit, "field 'tvSubmit'", TextView.class);
        tvSubmitView = view;
        view.setOnClickListener(new ChooseBankCardViewClickThird(this, target));
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseBankCardActivity target = this.target;
        // A null target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // etSearch and recyclerView are the only activity fields assigned in the constructor, so
        // only they are cleared.
        target.etSearch = null;
        target.recyclerView = null;

        // Each listener was built from this binding and the activity. Clearing it drops that link
        // from the view.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
