/*
 * Binds HistoryVideoActivity's views. The constructor finds the toolbar, time view, status view
 * and recycler by id, stores the typed views in the activity's fields, and puts click listeners on
 * the two choose views; unbind reverses this. findRequiredView throws when an id is missing from
 * the layout, so the layout must contain all four.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;

import app.listener.HistoryVideoTimeChooseClickListener;
import app.listener.HistoryVideoStatusChooseClickListener;

public class HistoryVideoActivity_ViewBinding implements Unbinder {


    public HistoryVideoActivity target;

    public View tvTimeChooseView;

    public View tvStatusChooseView;

    @UiThread
    public HistoryVideoActivity_ViewBinding(HistoryVideoActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
        // The time view is both stored in the activity and kept here, so that unbind can remove
        // its click listener.
        View tvTimeChooseView = Utils.findRequiredView(source, 2131231680, "field 'tvTimeChoose' and method 'onClick'");
        target.tvTimeChoose = Utils.castView(tvTimeChooseView, 2131231680, "field 'tvTimeChoose'", TextView.class);
        this.tvTimeChooseView = tvTimeChooseView;
        tvTimeChooseView.setOnClickListener(new HistoryVideoTimeChooseClickListener(this, target));
        // The status view goes into no activity field; only this binding keeps it, for unbind.
        View textView = Utils.findRequiredView(source, 2131231670, "field 'tvStatusChoose' and method 'onClick'");
        TextView tvStatusChoose = Utils.castView(textView, 2131231670, "field 'tvStatusChoose'", TextView.class);
        this.tvStatusChooseView = textView;
        textView.setOnClickListener(new HistoryVideoStatusChooseClickListener(this, target));

        target.recyclerView = Utils.findRequiredViewAsType(source, 2131231342, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryVideoActivity target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.tvTimeChoose = null;
        target.recyclerView = null;
        // Removing the listeners drops their references to this binding and to the activity.
        tvTimeChooseView.setOnClickListener(null);
        this.tvTimeChooseView = null;
        tvStatusChooseView.setOnClickListener(null);
        this.tvStatusChooseView = null;


    }
}
