/*
 * Binds the upload screen's views to fields of an UpDownImageUploadActivity and attaches a click
 * listener to each of its five tappable views, each listener receiving this binding and the
 * activity. The constructor looks every view up by id in the source view, assigns it to the
 * activity, and also keeps each clickable one in this binding's own fields. unbind reverses this
 * once: it clears the activity's view fields, detaches the listeners and drops the stored views,
 * and it must not be called a second time.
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

import app.listener.UpDownImageUploadSecondUpLoadClickListener;
import app.listener.UpDownImageUploadFirstUpLoadClickListener;
import app.listener.UpDownImageUploadSecondPictureClickListener;
import app.listener.UpDownImageUploadFirstPictureClickListener;
import app.listener.UpDownImageUploadNextClickListener;

public class UpDownImageUploadActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and null after unbind, which relies on that null to detect a second
   * call.
   */
  public UpDownImageUploadActivity target;

  public View ivPictureView;

  public View flUpLoadView;

  public View ivPicture2View;

  public View flUpLoad2View;

  public View tvNextView;

  /**
   * Each lookup throws IllegalStateException, naming the description string, when the id is
   * missing from the layout or the view has another type. A layout change that drops or retypes
   * one of these ids therefore fails here, when the screen binds.
   */
  @UiThread
  public UpDownImageUploadActivity_ViewBinding(final UpDownImageUploadActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
    view = Utils.findRequiredView(source, R.id.iv_picture, "field 'ivPicture' and method 'onClick'");
    target.ivPicture = Utils.castView(view, R.id.iv_picture, "field 'ivPicture'", ImageView.class);
    // Kept as a plain View so that unbind can detach the listener without going through the
    // activity field, which unbind has already nulled by then.
    ivPictureView = view;
    view.setOnClickListener(new UpDownImageUploadFirstPictureClickListener(this, target));
    Utils.findRequiredViewAsType(source, R.id.tv_upLoad, "field 'tvUpLoad'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_upLoad, "field 'flUpLoad' and method 'onClick'");
    target.flUpLoad = Utils.castView(view, R.id.fl_upLoad, "field 'flUpLoad'", FrameLayout.class);
    flUpLoadView = view;
    view.setOnClickListener(new UpDownImageUploadFirstUpLoadClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_picture2, "field 'ivPicture2' and method 'onClick'");
    target.ivPicture2 = Utils.castView(view, R.id.iv_picture2, "field 'ivPicture2'", ImageView.class);
    ivPicture2View = view;
    view.setOnClickListener(new UpDownImageUploadSecondPictureClickListener(this, target));
    Utils.findRequiredViewAsType(source, R.id.tv_upLoad2, "field 'tvUpLoad2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_upLoad2, "field 'flUpLoad2' and method 'onClick'");
    target.flUpLoad2 = Utils.castView(view, R.id.fl_upLoad2, "field 'flUpLoad2'", FrameLayout.class);
    flUpLoad2View = view;
    view.setOnClickListener(new UpDownImageUploadSecondUpLoadClickListener(this, target));
    target.tvPrecautions = Utils.findRequiredViewAsType(source, R.id.tv_precautions, "field 'tvPrecautions'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onClick'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new UpDownImageUploadNextClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    UpDownImageUploadActivity target = this.target;
    // A second call throws here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivPicture = null;
    target.flUpLoad = null;
    target.ivPicture2 = null;
    target.flUpLoad2 = null;
    target.tvPrecautions = null;
    target.tvNext = null;

    // The activity fields are cleared first; listeners are then removed through the views kept in
    // this binding, which stay valid because they are separate references.
    ivPictureView.setOnClickListener(null);
    ivPictureView = null;
    flUpLoadView.setOnClickListener(null);
    flUpLoadView = null;
    ivPicture2View.setOnClickListener(null);
    ivPicture2View = null;
    flUpLoad2View.setOnClickListener(null);
    flUpLoad2View = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
