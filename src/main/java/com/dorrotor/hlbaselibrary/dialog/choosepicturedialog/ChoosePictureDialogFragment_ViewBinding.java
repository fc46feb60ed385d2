/*
 * Binds ChoosePictureDialogFragment's view fields from the inflated layout and attaches one click
 * listener object to each of its four buttons: close, photo, choose and cancel. Each listener is a
 * separate class built with this binding and the target. tvExampleTip and llPhoto are looked up
 * only so that a missing or wrongly typed view throws at bind time, and their results are not
 * stored. unbind nulls the target's fields, removes the four click listeners and makes the binding
 * single-use.
 */
package com.dorrotor.hlbaselibrary.dialog.choosepicturedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import dialog.choosepicture.listeners.ChoosePictureActionClickListener;
import dialog.choosepicture.listeners.ChoosePictureButtonClickListener;
import dialog.choosepicture.listeners.ChoosePictureTapClickListener;
import dialog.choosepicture.listeners.ChoosePictureViewClickListener;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.R;

public class ChoosePictureDialogFragment_ViewBinding implements Unbinder {
  public ChoosePictureDialogFragment target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  public View ivCloseView;
  public View tvPhotoView;
  public View tvChooseView;
  public View tvCancelView;

  @UiThread
  public ChoosePictureDialogFragment_ViewBinding(final ChoosePictureDialogFragment target,
      View source) {
    this.target = target;

    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rlTitle, "field 'rlTitle'", RelativeLayout.class);
    View view;
    // findRequiredView throws if the id is missing, and its message names both the field and the
    // onClick method.
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    // castView only checks the view's type. Its result is discarded because the target has no
    // ivClose field.
    Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new ChoosePictureButtonClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvExampleTitle = Utils.findRequiredViewAsType(source, R.id.tvExampleTitle, "field 'tvExampleTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager2.class);
    // The result is unused. The call only requires that a TextView with this id exists.
    Utils.findRequiredViewAsType(source, R.id.tvExampleTip, "field 'tvExampleTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvPhoto, "field 'tvPhoto' and method 'onClick'");
    Utils.castView(view, R.id.tvPhoto, "field 'tvPhoto'", TextView.class);
    tvPhotoView = view;
    view.setOnClickListener(new ChoosePictureActionClickListener(this, target));
    Utils.findRequiredViewAsType(source, R.id.llPhoto, "field 'llPhoto'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvChoose, "field 'tvChoose' and method 'onClick'");
    Utils.castView(view, R.id.tvChoose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new ChoosePictureTapClickListener(this, target));
    target.llExamplePictures = Utils.findRequiredViewAsType(source, R.id.llExamplePictures, "field 'llExamplePictures'", LinearLayout.class);
    target.llPicture = Utils.findRequiredViewAsType(source, R.id.llPicture, "field 'llPicture'", LinearLayout.class);
    target.llPointContainer = Utils.findRequiredViewAsType(source, R.id.llPointContainer, "field 'llPointContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onClick'");
    Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new ChoosePictureViewClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoosePictureDialogFragment target = this.target;
    // A second unbind throws, so each binding is unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitle = null;
    target.tvTitle = null;
    target.tvExampleTitle = null;
    target.viewPager = null;
    target.llExamplePictures = null;
    target.llPicture = null;
    target.llPointContainer = null;

    // Removing the listeners stops the buttons from keeping references to the listener objects,
    // which were built with this binding and the target.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvPhotoView.setOnClickListener(null);
    tvPhotoView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
