/*
 * Binds a CarTrackBottomView to its inflated layout. The constructor finds each required child by
 * id under source and casts it into the matching target field. It also gives the speed, play and
 * period controls debounced click listeners that all call target.onClick. unbind, allowed once,
 * nulls those fields and removes the three listeners.
 */
package com.norvano.beidou.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.R;

public class CarTrackBottomView_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind. Clearing it marks the bindings as released, so a repeated unbind
   * throws.
   */
  public CarTrackBottomView target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners after the
   * target fields are gone.
   */
  public View tvMultipleView;

  public View ivPlayView;

  public View ivPeriodView;

  @UiThread
  public CarTrackBottomView_ViewBinding(CarTrackBottomView target) {
    // The view is its own lookup root, as when CarTrackBottomView.init binds itself.
    this(target, target);
  }

  @UiThread
  public CarTrackBottomView_ViewBinding(final CarTrackBottomView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has the wrong type, and the
    // quoted text names the field in the message. A layout lacking any of these ids therefore
    // fails at bind time.
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDirectionLabel = Utils.findRequiredViewAsType(source, R.id.tv_direction_label, "field 'tvDirectionLabel'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.tvDrivingStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_driving_status_label, "field 'tvDrivingStatusLabel'", TextView.class);
    target.tvDrivingStatus = Utils.findRequiredViewAsType(source, R.id.tv_driving_status, "field 'tvDrivingStatus'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tvTotalDistance, "field 'tvTotalDistance'", TextView.class);
    // Fetched as a plain View first, so one reference serves for the cast field, the saved copy
    // used by unbind and the listener.
    view = Utils.findRequiredView(source, R.id.tvMultiple, "field 'tvMultiple' and method 'onClick'");
    target.tvMultiple = Utils.castView(view, R.id.tvMultiple, "field 'tvMultiple'", TextView.class);
    tvMultipleView = view;
    // Each click reaches CarTrackBottomView.onClick, which calls mOnControlListener, so that
    // listener must already be set.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPeriod, "field 'ivPeriod' and method 'onClick'");
    target.ivPeriod = Utils.castView(view, R.id.ivPeriod, "field 'ivPeriod'", ImageView.class);
    ivPeriodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views have no click handling and are only looked up and stored.
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tvAlarmType, "field 'tvAlarmType'", TextView.class);
    target.llAlarmType = Utils.findRequiredViewAsType(source, R.id.llAlarmType, "field 'llAlarmType'", LinearLayout.class);
    target.tvAlarmMessage = Utils.findRequiredViewAsType(source, R.id.tvAlarmMessage, "field 'tvAlarmMessage'", TextView.class);
    target.llAlarmMessage = Utils.findRequiredViewAsType(source, R.id.llAlarmMessage, "field 'llAlarmMessage'", LinearLayout.class);
    target.tvCurrentDistance = Utils.findRequiredViewAsType(source, R.id.tvCurrentDistance, "field 'tvCurrentDistance'", TextView.class);
    target.llParkingTime = Utils.findRequiredViewAsType(source, R.id.llParkingTime, "field 'llParkingTime'", LinearLayout.class);
    target.tvParkingTime = Utils.findRequiredViewAsType(source, R.id.tvParkingTime, "field 'tvParkingTime'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTrackBottomView target = this.target;
    // target is nulled before the fields are cleared, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // setDate and changeData read these fields, so they must not run after unbind.
    target.tvSpeed = null;
    target.tvDistance = null;
    target.tvDirectionLabel = null;
    target.tvDirection = null;
    target.tvDrivingStatusLabel = null;
    target.tvDrivingStatus = null;
    target.tvReceiveTime = null;
    target.tvAddress = null;
    target.progress = null;
    target.tvTotalDistance = null;
    target.tvMultiple = null;
    target.ivPlay = null;
    target.ivPeriod = null;
    target.tvAlarmType = null;
    target.llAlarmType = null;
    target.tvAlarmMessage = null;
    target.llAlarmMessage = null;
    target.tvCurrentDistance = null;
    target.llParkingTime = null;
    target.tvParkingTime = null;
    target.seekBar = null;

    // Listeners are detached through the saved views because the target's own fields were nulled
    // above.
    tvMultipleView.setOnClickListener(null);
    tvMultipleView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivPeriodView.setOnClickListener(null);
    ivPeriodView = null;
  }
}
