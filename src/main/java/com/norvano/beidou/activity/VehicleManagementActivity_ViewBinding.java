/*
 * Extends the base list binding with the car list screen's toolbar, the two filter labels and the
 * search row. Each of the three tappable views is wired to its own listener, which receives this
 * binding and the activity. The constructor lets the superclass bind its views first, and unbind
 * clears this class's fields and listeners before delegating to super.unbind.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.R;

import app.listener.VehicleManagementClickListener;
import app.listener.VehicleManagementSearchClickListener;
import app.listener.VehicleManagementStatusChooseClickListener;

public class VehicleManagementActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public VehicleManagementActivity activity;

  public View tvTimeChooseView;

  public View tvStatusChooseView;

  public View llSearchView;

  @UiThread
  public VehicleManagementActivity_ViewBinding(final VehicleManagementActivity activity,
      View source) {
    // Must run before the lookups below, so the superclass has bound its own views before this
    // subclass adds the screen-specific ones.
    super(activity, source);

    this.activity = activity;

    View view;
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", HLCommonToolbar.class);
    Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    Utils.findRequiredViewAsType(source, R.id.rt_input, "field 'rtInput'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_time_choose, "field 'tvTimeChoose' and method 'onClick'");
    activity.tvTimeChoose = Utils.castView(view, R.id.tv_time_choose, "field 'tvTimeChoose'", TextView.class);
    tvTimeChooseView = view;
    view.setOnClickListener(new VehicleManagementClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.tv_status_choose, "field 'tvStatusChoose' and method 'onClick'");
    activity.tvStatusChoose = Utils.castView(view, R.id.tv_status_choose, "field 'tvStatusChoose'", TextView.class);
    tvStatusChooseView = view;
    view.setOnClickListener(new VehicleManagementStatusChooseClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onClick'");
    // The search row has no activity field; only the stored view is kept, so that unbind can
    // detach its listener.
    Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new VehicleManagementSearchClickListener(this, activity));
  }

  @Override
  public void unbind() {
    VehicleManagementActivity activity = this.activity;
    // A second unbind throws here, before the superclass is touched.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbar = null;
    activity.tvTimeChoose = null;
    activity.tvStatusChoose = null;

    tvTimeChooseView.setOnClickListener(null);
    tvTimeChooseView = null;
    tvStatusChooseView.setOnClickListener(null);
    tvStatusChooseView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;

    // Called last, so the superclass clears its bindings only after this subclass has released its
    // own fields and listeners.
    super.unbind();
  }
}
