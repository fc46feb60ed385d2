/*
 * Connects the activity's view fields to the views found in source and attaches a separate click
 * handler object to each of the three clickable views. The constructor looks up each required
 * view, casts it to its field's type, and keeps the clickable ones in fields of its own so unbind
 * can detach their listeners later. unbind clears the target and every field, and a second call
 * throws because target is already null.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;

import app.listener.SingleImageUploadUpLoadClickHandler;
import app.listener.SingleImageUploadClickHandler;
import app.listener.SingleImageUploadNextClickHandler;

public class SingleImageUploadActivity_ViewBinding implements Unbinder {

    /**
     * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
     */
    public SingleImageUploadActivity target;

    @UiThread
    public SingleImageUploadActivity_ViewBinding(
            final SingleImageUploadActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(
                source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
        // The description string names the field and method and appears in the error Utils raises
        // if the view is missing.
        view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onClick'");
        target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
        // Kept so unbind can remove this view's listener.
        this.view2131231127 = view;
        view.setOnClickListener(
                new SingleImageUploadClickHandler(
                        this, target));
        view = Utils.findRequiredView(source, R.id.fl_up_load, "field 'flUpLoad' and method 'onClick'");
        target.flUpLoad = Utils.castView(view, R.id.fl_up_load, "field 'flUpLoad'", FrameLayout.class);
        this.view2131231025 = view;
        view.setOnClickListener(
                new SingleImageUploadUpLoadClickHandler(
                        this, target));
        target.tvPrecautions = Utils.findRequiredViewAsType(
                source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        this.view2131231613 = view;
        view.setOnClickListener(
                new SingleImageUploadNextClickHandler(
                        this, target));
    }

    /**
     * Hold the three clickable views from the constructor; unbind clears their listeners and then
     * these references.
     */
    public View view2131231127;

    public View view2131231025;

    public View view2131231613;

    @Override
    @CallSuper
    public void unbind() {
        SingleImageUploadActivity target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first marks the binding as released before any field is touched.
        this.target = null;

        target.toolbar = null;
        target.ivPicture = null;
        target.flUpLoad = null;
        target.tvPrecautions = null;
        target.tvNext = null;

        // Detaching the listeners drops the handler objects, which were built with this binding
        // and the target.
        this.view2131231127.setOnClickListener(null);
        this.view2131231127 = null;
        this.view2131231025.setOnClickListener(null);
        this.view2131231025 = null;
        this.view2131231613.setOnClickListener(null);
        this.view2131231613 = null;

    }

}
