/*
 * Looks up every required view of the alarm dialog's layout by id, casts it and stores it in the
 * dialog's fields. It routes the close icon and the detail, history-track and history-video texts
 * to target.onClick through DebouncingOnClickListener. The views that get a listener are also kept
 * here, so that unbind can detach them. unbind nulls every bound field on the target and may run
 * only once, because a second call throws.
 */
package com.norvano.beidou.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norvano.beidou.R;

/**
 * Binds the alarm dialog's views; the close button and the three actions go to target.onClick.
 */
public class UntreatedAlarmInfoDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  public UntreatedAlarmInfoDialog target;

  /**
   * Kept only so unbind can remove the listener; the target's own field is nulled separately.
   */
  public View ivShowCloseView;

  public View tvDetailView;

  public View tvHistoryTrackView;

  public View tvHistoryVideoView;

  @UiThread
  public UntreatedAlarmInfoDialog_ViewBinding(final UntreatedAlarmInfoDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description naming the field and the method, when the id
    // is missing from source. A layout without one of these ids therefore fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_show_close, "field 'ivShowClose' and method 'onClick'");
    // castView throws if the view found is not an ImageView.
    target.ivShowClose = Utils.castView(view, R.id.iv_show_close, "field 'ivShowClose'", ImageView.class);
    ivShowCloseView = view;
    // A debounced click blocks further debounced clicks until a re-enable posted to the main
    // thread runs, so a rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four clickable views share one onClick, which receives the clicked view and must
        // tell them apart by id.
        target.onClick(p0);
      }
    });
    // Views without a listener are looked up and cast in one call, and they are not kept here.
    target.tvPlate = Utils.findRequiredViewAsType(source, R.id.tv_plate, "field 'tvPlate'", TextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.llInfo, "field 'llInfo'", LinearLayout.class);
    target.tvAlarmSource = Utils.findRequiredViewAsType(source, R.id.tv_alarm_source, "field 'tvAlarmSource'", TextView.class);
    target.tvAlarmLevel = Utils.findRequiredViewAsType(source, R.id.tv_alarm_level, "field 'tvAlarmLevel'", TextView.class);
    target.tvAlarmGrade = Utils.findRequiredViewAsType(source, R.id.tv_alarm_grade, "field 'tvAlarmGrade'", TextView.class);
    target.tvAlarmType = Utils.findRequiredViewAsType(source, R.id.tv_alarm_type, "field 'tvAlarmType'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvAlarmAddress = Utils.findRequiredViewAsType(source, R.id.tv_alarm_address, "field 'tvAlarmAddress'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvCarArray = Utils.findRequiredViewAsType(source, R.id.tv_car_array, "field 'tvCarArray'", TextView.class);
    // Same pattern as the close icon: lookup, cast, keep the view, then attach a debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_detail, "field 'tvDetail' and method 'onClick'");
    target.tvDetail = Utils.castView(view, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    tvDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // History track is handled the same way as detail.
    view = Utils.findRequiredView(source, R.id.tv_history_track, "field 'tvHistoryTrack' and method 'onClick'");
    target.tvHistoryTrack = Utils.castView(view, R.id.tv_history_track, "field 'tvHistoryTrack'", TextView.class);
    tvHistoryTrackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // History video is handled the same way as detail.
    view = Utils.findRequiredView(source, R.id.tv_history_video, "field 'tvHistoryVideo' and method 'onClick'");
    target.tvHistoryVideo = Utils.castView(view, R.id.tv_history_video, "field 'tvHistoryVideo'", TextView.class);
    tvHistoryVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llAlarmLevel = Utils.findRequiredViewAsType(source, R.id.llAlarmLevel, "field 'llAlarmLevel'", LinearLayout.class);
    target.tvDurationTime = Utils.findRequiredViewAsType(source, R.id.tv_duration_time, "field 'tvDurationTime'", TextView.class);
    target.llDurationTime = Utils.findRequiredViewAsType(source, R.id.llDurationTime, "field 'llDurationTime'", LinearLayout.class);
  }

  /**
   * Subclasses overriding unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    UntreatedAlarmInfoDialog target = this.target;
    // A second unbind finds target already null and fails loudly instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so any later call hits the check above.
    this.target = null;

    target.ivShowClose = null;
    target.tvPlate = null;
    target.llInfo = null;
    target.tvAlarmSource = null;
    target.tvAlarmLevel = null;
    target.tvAlarmGrade = null;
    target.tvAlarmType = null;
    target.tvSpeed = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.tvAlarmAddress = null;
    target.tvAgent = null;
    target.tvCompany = null;
    target.tvCarArray = null;
    target.tvDetail = null;
    target.tvHistoryTrack = null;
    target.tvHistoryVideo = null;
    target.llAlarmLevel = null;
    target.tvDurationTime = null;
    target.llDurationTime = null;

    // The anonymous listeners capture target. Detaching them stops the views from keeping the
    // dialog reachable after unbind.
    ivShowCloseView.setOnClickListener(null);
    ivShowCloseView = null;
    tvDetailView.setOnClickListener(null);
    tvDetailView = null;
    tvHistoryTrackView.setOnClickListener(null);
    tvHistoryTrackView = null;
    tvHistoryVideoView.setOnClickListener(null);
    tvHistoryVideoView = null;
  }
}
