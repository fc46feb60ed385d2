/*
 * Binds the history filter popup's three lists and two buttons into its fields and sends cancel
 * and OK taps to its onClick. It holds the two button views so unbind can remove their listeners.
 * Unbinding nulls every bound field, so the popup must not use them afterwards, and a second
 * unbind throws.
 */
package com.norvano.beidou.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.R;

public class HistoryVideoFilterPopWindow_ViewBinding implements Unbinder {
    public HistoryVideoFilterPopWindow target;

    public View cancelClickView;
    public View sureClickView;

    @UiThread
    public HistoryVideoFilterPopWindow_ViewBinding(HistoryVideoFilterPopWindow target) {
        // Lets the popup act as both target and lookup root, for a view that binds to itself.
        this(target, target);
    }

    @UiThread
    public HistoryVideoFilterPopWindow_ViewBinding(HistoryVideoFilterPopWindow target, View source) {
        this.target = target;

        // Each lookup throws, quoting the description string, when the id is missing from source
        // or the view is of another type.
        target.rvStreamType = Utils.findRequiredViewAsType(source, R.id.rv_stream_type, "field 'rvStreamType'", RecyclerView.class);
        target.rvChannel = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'rvChannel'", RecyclerView.class);
        target.rvStorageLocation = Utils.findRequiredViewAsType(source, R.id.rv_storage_location, "field 'rvStorageLocation'", RecyclerView.class);
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelClickView = cancelView;
        // Debouncing drops clicks that arrive in quick succession, so a fast double tap on OK does
        // not report the filter twice or dismiss twice.
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View sureView = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(sureView, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureClickView = sureView;
        sureView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryVideoFilterPopWindow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStreamType = null;
        target.rvChannel = null;
        target.rvStorageLocation = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Listeners are detached before the view references are dropped, because those fields are
        // the only way to reach the views here.
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
