/*
 * Connects HistoryVideoTimeChoosePopWindow to its layout. The constructor finds each required view
 * by id, stores it in the popup's fields, and routes clicks on the four text views to the popup's
 * onClick through ButterKnife's DebouncingOnClickListener. The clickable views are also kept here,
 * so unbind can detach their listeners and drop every reference.
 */
package com.norvano.beidou.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.R;
import com.google.android.material.tabs.TabLayout;

public class HistoryVideoTimeChoosePopWindow_ViewBinding implements Unbinder {
    /**
     * Set to null once unbind has run, which is how a second unbind is detected.
     */
    public HistoryVideoTimeChoosePopWindow target;

    /**
     * Held apart from target's fields so that unbind can still remove the listeners after those
     * fields are set to null.
     */
    public View tvStartTimeView;
    public View tvEndTimeView;
    public View tvCancelView;
    public View tvSureView;

    @UiThread
    public HistoryVideoTimeChoosePopWindow_ViewBinding(HistoryVideoTimeChoosePopWindow target) {
        // The popup is itself a View, so it also serves as the root for the lookups.
        this(target, target);
    }

    @UiThread
    public HistoryVideoTimeChoosePopWindow_ViewBinding(final HistoryVideoTimeChoosePopWindow target, View source) {
        this.target = target;

        // The find and cast helpers throw if the id is missing from source or the view has the
        // wrong type, and the message names the field.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
        View view;
        // This view is both a field and a click source, so it is looked up once and then cast.
        view = Utils.findRequiredView(source, R.id.tv_startTime, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
        tvStartTimeView = view;
        // DebouncingOnClickListener drops clicks that arrive right after another one, so rapid
        // taps do not open the picker twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_endTime, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
        tvEndTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HistoryVideoTimeChoosePopWindow target = this.target;
        // Unbinding twice is an error. target is cleared first, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvCancel = null;
        target.tvSure = null;

        tvStartTimeView.setOnClickListener(null);
        tvStartTimeView = null;
        tvEndTimeView.setOnClickListener(null);
        tvEndTimeView = null;
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
