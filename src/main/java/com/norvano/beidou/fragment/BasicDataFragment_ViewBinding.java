/*
 * Wires a BasicDataFragment to its inflated layout. The constructor looks up two rank lists, two
 * count labels and the swipe-refresh container and stores them on the fragment. It then attaches
 * click listeners to two more views, which it keeps itself. unbind reverses this, nulling the
 * fragment's view fields and removing both listeners, and it may run only once per binding.
 */
package com.norvano.beidou.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvano.beidou.R;

import app.mine.listener.BasicDataClickListener;
import app.mine.listener.BasicDataAgentForwardClickListener;

/**
 * @Description 基础数据
 */
public class BasicDataFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, which is how a second call is detected.
   */
  public BasicDataFragment target;

  /**
   * The click views are held here rather than on the fragment so that unbind can still reach them
   * to detach their listeners.
   */
  public View agentCarsView;

  public View companyCarsView;

  @UiThread
  public BasicDataFragment_ViewBinding(final BasicDataFragment target, View source) {
    this.target = target;

    target.agentRankRecyclerView = Utils.findRequiredViewAsType(source, R.id.agent_rank_rv, "field 'agentRankRecyclerView'", RecyclerView.class);
    target.companyRankRecyclerView = Utils.findRequiredViewAsType(source, R.id.company_rank_rv, "field 'companyRankRecyclerView'", RecyclerView.class);
    target.tvAgentCars = Utils.findRequiredViewAsType(source, R.id.tv_agent_cars, "field 'tvAgentCars'", TextView.class);
    target.tvCompanyCars = Utils.findRequiredViewAsType(source, R.id.tv_company_cars, "field 'tvCompanyCars'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    // Each required lookup throws if its id is missing from the layout, so the layout must contain
    // every view named in this constructor.
    agentCarsView = Utils.findRequiredView(source, 2131231529, "method 'onViewClicked'");
    agentCarsView.setOnClickListener(new BasicDataAgentForwardClickListener(this, target));
    companyCarsView = Utils.findRequiredView(source, 2131231560, "method 'onViewClicked'");
    companyCarsView.setOnClickListener(new BasicDataClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BasicDataFragment target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.agentRankRecyclerView = null;
    target.companyRankRecyclerView = null;
    target.tvAgentCars = null;
    target.tvCompanyCars = null;
    target.refresh = null;

    agentCarsView.setOnClickListener(null);
    agentCarsView = null;
    companyCarsView.setOnClickListener(null);
    companyCarsView = null;
  }
}
