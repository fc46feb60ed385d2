/*
 * Finds the popup's views by id and sends taps on the two time labels, cancel and confirm to
 * onViewClicked through debouncing click listeners. The constructor fills the popup's view fields
 * and keeps each clickable view in its own field, so that unbind can clear those fields and detach
 * every listener. unbind can succeed only once, because it clears target and a second call throws.
 */
package com.norvano.beidou.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.norvano.beidou.R;

public class ParkTimeLimitPopWindow_ViewBinding implements Unbinder {
    public ParkTimeLimitPopWindow target;

    public View view7f0803b2;
    public View view7f080367;
    public View view7f08033b;
    public View view7f0803b8;

    @UiThread
    public ParkTimeLimitPopWindow_ViewBinding(ParkTimeLimitPopWindow target) {
        // The popup is itself a View, so it serves as the root searched for the ids.
        this(target, target);
    }

    @UiThread
    public ParkTimeLimitPopWindow_ViewBinding(final ParkTimeLimitPopWindow target, View source) {
        this.target = target;

        // Each lookup carries a description naming the field and method, which is used in the
        // error if the id is missing or has the wrong type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        // Kept so unbind can remove this view's click listener later.
        view7f0803b2 = view;
        // Every clickable view forwards to the single onViewClicked, which switches on the view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        view7f080367 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view7f08033b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view7f0803b8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ParkTimeLimitPopWindow target = this.target;
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears the popup's view references so they no longer point at the views.
        target.tabLayout = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Detaches each stored click listener before dropping its view reference.
        view7f0803b2.setOnClickListener(null);
        view7f0803b2 = null;
        view7f080367.setOnClickListener(null);
        view7f080367 = null;
        view7f08033b.setOnClickListener(null);
        view7f08033b = null;
        view7f0803b8.setOnClickListener(null);
        view7f0803b8 = null;
    }
}
