/*
 * Binds the completion-status popup's views into its fields and routes taps on the cancel and OK
 * buttons to its onClick. It keeps both clicked views so unbind can detach their listeners. The
 * constructor must run after the popup layout is inflated, since every lookup searches source.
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

public class CompletionStatusPopWindow_ViewBinding implements Unbinder {
    public CompletionStatusPopWindow target;

    public View cancelClickView;
    public View sureClickView;

    @UiThread
    public CompletionStatusPopWindow_ViewBinding(CompletionStatusPopWindow target, View source) {
        this.target = target;

        // The required lookups throw, quoting the given description, when the id is absent from
        // source or the view has another type, so a layout change fails at bind time.
        target.rvStatus = Utils.findRequiredViewAsType(source, R.id.rv_status, "field 'rvStatus'", RecyclerView.class);
        View cancelView = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(cancelView, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelClickView = cancelView;
        // DebouncingOnClickListener ignores clicks arriving in quick succession, so a double tap
        // on OK reports the choice only once.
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
        CompletionStatusPopWindow target = this.target;
        // A second unbind call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStatus = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Detaching the listeners means the button views no longer reach the popup through these
        // callbacks.
        cancelClickView.setOnClickListener(null);
        cancelClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
