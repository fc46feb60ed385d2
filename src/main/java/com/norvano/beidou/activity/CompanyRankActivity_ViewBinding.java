/*
 * Binds CompanyRankActivity to its layout. The constructor fills the total-count text, banner
 * image and tip text fields from source. unbind nulls those fields before the base binding clears
 * its own views. No click handlers are bound here.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.norvano.beidou.R;

public class CompanyRankActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public CompanyRankActivity target;

  @UiThread
  public CompanyRankActivity_ViewBinding(CompanyRankActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the field, if its id is missing or has the wrong view type. So
    // the layout must contain all three views.
    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    CompanyRankActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.ivTop = null;
    target.tvTip = null;

    super.unbind();
  }
}
