/*
 * Binds TrackActivity's views. The constructor looks up each required view in the source view,
 * stores it in the activity's fields and sets click listeners on the two switch buttons. unbind
 * undoes this, nulling the fields and detaching both listeners. It may run only once, and a second
 * call throws.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.view.BeidouMapView;
import com.norvano.beidou.view.CarTrackBottomView;
import com.norvano.beidou.R;

import app.listener.TrackActivityClickListener;
import app.listener.TrackClickHandler;

public class TrackActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is set to null once unbind runs, which is how a second unbind is
   * detected.
   */
  public TrackActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's field has been cleared.
   */
  public View alarmSwitchView;

  public View parkingSwitchView;

  @UiThread
  public TrackActivity_ViewBinding(TrackActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
    target.beidouMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'beidouMapView'", BeidouMapView.class);
    target.trackBottomView = Utils.findRequiredViewAsType(source, R.id.trackBottomView, "field 'trackBottomView'", CarTrackBottomView.class);
    View view;
    // Looked up as a plain View first, so the same object serves both the ImageView field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_alarm_switch, "field 'ivAlarmSwitch' and method 'onClick'");
    target.ivAlarmSwitch = Utils.castView(view, R.id.iv_alarm_switch, "field 'ivAlarmSwitch'", ImageView.class);
    alarmSwitchView = view;
    view.setOnClickListener(new TrackClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.iv_parking_switch, "field 'ivParkingSwitch' and method 'onClick'");
    target.ivParkingSwitch = Utils.castView(view, R.id.iv_parking_switch, "field 'ivParkingSwitch'", ImageView.class);
    parkingSwitchView = view;
    view.setOnClickListener(new TrackActivityClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    TrackActivity target = this.target;
    // A second call throws rather than touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.beidouMapView = null;
    target.trackBottomView = null;
    target.ivAlarmSwitch = null;
    target.ivParkingSwitch = null;

    alarmSwitchView.setOnClickListener(null);
    alarmSwitchView = null;
    parkingSwitchView.setOnClickListener(null);
    parkingSwitchView = null;
  }
}
