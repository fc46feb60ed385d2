/*
 * Connects a CarInfoBottomView to its layout. The two-argument constructor looks up each required
 * child by id under source, casts it and stores it in the target's fields. It also gives five
 * views debounced click listeners, and all of them forward to target.onClick. unbind reverses this
 * once: it nulls the target's fields and detaches those listeners.
 */
package com.norvano.beidou.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.R;

public class CarInfoBottomView_ViewBinding implements Unbinder {
  /**
   * The bound view. It is non-null from construction until unbind, which sets it to null to mark
   * the bindings as cleared, so a second unbind throws.
   */
  public CarInfoBottomView target;

  /**
   * The five clickable views are kept in these fields so that unbind can still detach their
   * listeners after the target's own fields have been nulled.
   */
  public View ivShowCloseView;

  public View tvTrackView;

  public View tvVideoView;

  public View tvDetailsView;

  public View tvMoreView;

  @UiThread
  public CarInfoBottomView_ViewBinding(CarInfoBottomView target) {
    // Uses the view itself as the lookup root, so every id must be found within the target's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public CarInfoBottomView_ViewBinding(final CarInfoBottomView target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.tvPlateColor = Utils.findRequiredViewAsType(source, R.id.tv_plate_color, "field 'tvPlateColor'", TextView.class);
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvSatellite = Utils.findRequiredViewAsType(source, R.id.tv_satellite, "field 'tvSatellite'", TextView.class);
    target.tvVideoChannel = Utils.findRequiredViewAsType(source, R.id.tv_video_channel, "field 'tvVideoChannel'", TextView.class);
    // Clickable views are fetched as a plain View first, so one reference can be cast into the
    // target field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ivShowClose, "field 'ivShowClose' and method 'onClick'");
    target.ivShowClose = Utils.castView(view, R.id.ivShowClose, "field 'ivShowClose'", ImageView.class);
    ivShowCloseView = view;
    // This uses ButterKnife's DebouncingOnClickListener. This view and the four below all forward
    // to the same target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDirectionLabel = Utils.findRequiredViewAsType(source, R.id.tv_direction_label, "field 'tvDirectionLabel'", TextView.class);
    target.tvDirection = Utils.findRequiredViewAsType(source, R.id.tv_direction, "field 'tvDirection'", TextView.class);
    target.tvDrivingStatusLabel = Utils.findRequiredViewAsType(source, R.id.tv_driving_status_label, "field 'tvDrivingStatusLabel'", TextView.class);
    target.tvDrivingStatus = Utils.findRequiredViewAsType(source, R.id.tv_driving_status, "field 'tvDrivingStatus'", TextView.class);
    target.tvReceiveTime = Utils.findRequiredViewAsType(source, R.id.tv_receive_time, "field 'tvReceiveTime'", TextView.class);
    target.tvDetailedStatus = Utils.findRequiredViewAsType(source, R.id.tv_detailed_status, "field 'tvDetailedStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDriver = Utils.findRequiredViewAsType(source, R.id.tv_driver, "field 'tvDriver'", TextView.class);
    target.tvTerminalReport = Utils.findRequiredViewAsType(source, R.id.tv_terminal_report, "field 'tvTerminalReport'", TextView.class);
    target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_alarm, "field 'tvAlarm'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_track, "field 'tvTrack' and method 'onClick'");
    target.tvTrack = Utils.castView(view, R.id.tv_track, "field 'tvTrack'", TextView.class);
    tvTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video, "field 'tvVideo' and method 'onClick'");
    target.tvVideo = Utils.castView(view, R.id.tv_video, "field 'tvVideo'", TextView.class);
    tvVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onClick'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    tvDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onClick'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CarInfoBottomView target = this.target;
    // Guards against a second unbind: target is cleared first, so a repeat call fails here instead
    // of working on fields that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the target drops its references to the layout views.
    target.tvPlateColor = null;
    target.tvPlate = null;
    target.tvCarType = null;
    target.tvSatellite = null;
    target.tvVideoChannel = null;
    target.ivShowClose = null;
    target.tvSpeed = null;
    target.tvDistance = null;
    target.tvDirectionLabel = null;
    target.tvDirection = null;
    target.tvDrivingStatusLabel = null;
    target.tvDrivingStatus = null;
    target.tvReceiveTime = null;
    target.tvDetailedStatus = null;
    target.tvAddress = null;
    target.tvDriver = null;
    target.tvTerminalReport = null;
    target.tvAlarm = null;
    target.llInfo = null;
    target.tvTrack = null;
    target.tvVideo = null;
    target.tvDetails = null;
    target.tvMore = null;

    // Listeners are removed through the saved views rather than the target, because the target's
    // fields were already nulled above.
    ivShowCloseView.setOnClickListener(null);
    ivShowCloseView = null;
    tvTrackView.setOnClickListener(null);
    tvTrackView = null;
    tvVideoView.setOnClickListener(null);
    tvVideoView = null;
    tvDetailsView.setOnClickListener(null);
    tvDetailsView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
