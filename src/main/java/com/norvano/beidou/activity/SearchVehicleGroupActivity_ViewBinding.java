/*
 * Binds SearchVehicleGroupActivity's views from a root view in ButterKnife style. It routes taps
 * on the back, clear and delete-history icons to the activity's onViewClicked. The constructor
 * looks up each required view, which fails if the view is missing or has the wrong type. It
 * assigns etSearch, llSearch and rvSearchHistory on the target and keeps the three clickable views
 * in fields. unbind nulls the target's fields, detaches those listeners and then calls the
 * superclass unbind; a second call throws.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.norvano.beidou.R;

public class SearchVehicleGroupActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public SearchVehicleGroupActivity target;

  /**
   * view2131231106 holds the back icon so unbind can remove its click listener; the other two view
   * fields do the same for clear and delete-history.
   */
  public View view2131231106;

  public View view2131230866;

  public View view2131231111;

  @UiThread
  public SearchVehicleGroupActivity_ViewBinding(final SearchVehicleGroupActivity target,
      View source) {
    // The superclass binds what the base list activity declares before this class binds its own
    // views.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view2131231106 = view;
    // The debounced listener passes the tapped view, so onViewClicked can switch on its id;
    // repeated quick taps are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Checks only that ivSearch exists as an ImageView; the result is not stored.
    Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    view2131230866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivDeleteHistory, "field 'ivDeleteHistory' and method 'onViewClicked'");
    Utils.castView(view, R.id.ivDeleteHistory, "field 'ivDeleteHistory'", ImageView.class);
    view2131231111 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rvSearchHistory, "field 'rvSearchHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchVehicleGroupActivity target = this.target;
    // Throws if unbind runs again after the target was cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llSearch = null;
    target.rvSearchHistory = null;

    // Detaching the listeners stops them from holding the activity after unbinding.
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131230866.setOnClickListener(null);
    view2131230866 = null;
    view2131231111.setOnClickListener(null);
    view2131231111 = null;

    // The superclass unbind runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
