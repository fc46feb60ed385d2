/*
 * Binds ParkActivity's search box and its two header views. Taps on the header views go to
 * ParkClickHandler and ParkDurationClickHandler, which receive both this binding and the activity,
 * and unbind reverses the wiring.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.norvano.beidou.R;

import app.listener.ParkClickHandler;
import app.listener.ParkDurationClickHandler;

public class ParkActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public ParkActivity target;

  public View timeLimitView;

  public View durationView;

  @UiThread
  public ParkActivity_ViewBinding(final ParkActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The Utils.findRequired lookups throw if an id is missing from the layout, so a missing view
    // fails at bind time rather than on first use.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_time_limit, "method 'onViewClicked'");
    timeLimitView = view;
    view.setOnClickListener(new ParkClickHandler(this,target));
    view = Utils.findRequiredView(source, R.id.tv_duration, "method 'onViewClicked'");
    durationView = view;
    view.setOnClickListener(new ParkDurationClickHandler(this,target));
  }

  @Override
  public void unbind() {
    ParkActivity target = this.target;
    // A second unbind call throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;

    timeLimitView.setOnClickListener(null);
    timeLimitView = null;
    durationView.setOnClickListener(null);
    durationView = null;

    super.unbind();
  }
}
