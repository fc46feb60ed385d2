/*
 * Binds ChooseVehicleGroupActivity to its layout. The constructor assigns the search hint text
 * view to the activity and routes search icon clicks to onViewClicked. unbind clears that field,
 * detaches the click listener, and then hands over to the base binding's unbind.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.norvano.beidou.R;

public class ChooseVehicleGroupActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public ChooseVehicleGroupActivity target;

  public View searchView;

  @UiThread
  public ChooseVehicleGroupActivity_ViewBinding(final ChooseVehicleGroupActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws, naming tvSearchContent, if the id is absent or the view is not a TextView.
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
    // The debouncing listener ignores rapid repeat taps, so one burst starts only one search
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseVehicleGroupActivity target = this.target;
    // Nulling target before cleanup makes a repeated unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchContent = null;

    // Detaching stops the captured target from receiving clicks once unbound.
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
