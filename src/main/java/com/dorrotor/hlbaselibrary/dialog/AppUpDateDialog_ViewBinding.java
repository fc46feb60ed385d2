/*
 * Binds the update dialog's views for ButterKnife. ButterKnife.bind on an AppUpDateDialog creates
 * this class, which writes the target's view fields and attaches listeners to the update and skip
 * buttons; unbind reverses that and may run only once.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

import app.ui.dialog.AppUpdateDialogClickListener;
import app.ui.dialog.AppUpdateDialogCancelListener;

public class AppUpDateDialog_ViewBinding implements Unbinder {
    public AppUpDateDialog target;
    public View updateView;
    public View notUpdatingView;

    @UiThread
    public AppUpDateDialog_ViewBinding(AppUpDateDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the id is missing or has the
        // wrong type; the quoted text names the field in that message.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
        target.tvUpdateContent = Utils.findRequiredViewAsType(source, R.id.tvUpdateContent, "field 'tvUpdateContent'", TextView.class);
        target.tvSize = Utils.findRequiredViewAsType(source, R.id.tvSize, "field 'tvSize'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'mProgressBar'", ProgressBar.class);
        target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tvPercent, "field 'tvPercent'", TextView.class);
        // The clickable views are kept here as well so unbind can remove their listeners.
        view = Utils.findRequiredView(source, R.id.tvUpdate, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
        updateView = view;
        // The update button gets an AppUpdateDialogClickListener built from this binding and the
        // target.
        updateView.setOnClickListener(new AppUpdateDialogClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.tvNotUpdating, "field 'tvNotUpdating' and method 'onViewClicked'");
        target.tvNotUpdating = Utils.castView(view, R.id.tvNotUpdating, "field 'tvNotUpdating'", TextView.class);
        notUpdatingView = view;
        // The skip button gets an AppUpdateDialogCancelListener built the same way.
        notUpdatingView.setOnClickListener(new AppUpdateDialogCancelListener(this, target));
        RelativeLayout parent = Utils.findRequiredViewAsType(source, R.id.parent, "field 'parent'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppUpDateDialog target = this.target;
        // A second call throws, because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to the destroyed view hierarchy.
        target.tvVersion = null;
        target.tvUpdateContent = null;
        target.tvSize = null;
        target.mProgressBar = null;
        target.tvPercent = null;
        target.tvUpdate = null;
        target.tvNotUpdating = null;

        // Removing the listeners releases their hold on this binding and the dialog.
        updateView.setOnClickListener(null);
        updateView = null;
        notUpdatingView.setOnClickListener(null);
        notUpdatingView = null;

    }
}
