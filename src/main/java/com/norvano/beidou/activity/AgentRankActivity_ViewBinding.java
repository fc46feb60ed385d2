/*
 * Binds AgentRankActivity's three header views on top of the views bound by the base list
 * activity's binding, and clears them again on unbind. Construction calls the base binding first,
 * and unbind clears its own fields before handing over to the base unbind.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.norvano.beidou.R;

public class AgentRankActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public AgentRankActivity target;

  @UiThread
  public AgentRankActivity_ViewBinding(AgentRankActivity target, View source) {
    // The base binding runs first, so the list's own views are bound before the header views are
    // looked up.
    super(target, source);

    this.target = target;

    target.tvTotalCount = Utils.findRequiredViewAsType(source, R.id.tv_total_count, "field 'tvTotalCount'", TextView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  public void unbind() {
    AgentRankActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalCount = null;
    target.ivTop = null;
    target.tvTip = null;

    // The base unbind runs last, after this class has cleared its own fields.
    super.unbind();
  }
}
