/*
 * Binds the slide-captcha dialog's views for ButterKnife. The constructor fills the target's two
 * image fields and its seek bar, and attaches listeners to the close and refresh icons; unbind
 * clears all of them and may run only once.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

import app.ui.dialog.GraphicVerificationClickListener;
import app.ui.dialog.GraphicVerificationCancelListener;

public class GraphicVerificationDialog_ViewBinding implements Unbinder {
    public GraphicVerificationDialog target;
    public View ivCloseView;
    public View ivRefreshView;

    @UiThread
    public GraphicVerificationDialog_ViewBinding(GraphicVerificationDialog target, View source) {
        this.target = target;

        View view;
        target.swipeCaptchaView = Utils.findRequiredViewAsType(source, R.id.swipeCaptchaView, "field 'swipeCaptchaView'", ImageView.class);
        target.shadow = Utils.findRequiredViewAsType(source, R.id.shadow, "field 'shadow'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onViewClicked'");
        // castView throws IllegalStateException if the view is not an ImageView.
        ImageView ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        ivCloseView = view;
        // The close icon gets a GraphicVerificationClickListener built from this binding and the
        // target.
        ivCloseView.setOnClickListener(new GraphicVerificationClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.ivRefresh, "field 'ivRefresh' and method 'onViewClicked'");
        ImageView ivRefresh = Utils.castView(view, R.id.ivRefresh, "field 'ivRefresh'", ImageView.class);
        ivRefreshView = view;
        // The refresh icon gets a GraphicVerificationCancelListener built the same way.
        ivRefreshView.setOnClickListener(new GraphicVerificationCancelListener(this, target));
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.dragBar, "field 'mSeekBar'", SeekBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GraphicVerificationDialog target = this.target;
        // A second call throws, because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.swipeCaptchaView = null;
        target.shadow = null;
        target.mSeekBar = null;

        // Removing the listeners releases their references to this binding and the dialog.
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        ivRefreshView.setOnClickListener(null);
        ivRefreshView = null;

    }
}
