/*
 * Connects a CarsDateFragment to its inflated layout. The constructor finds each required view and
 * assigns it to the fragment's matching field. It also attaches click listeners to the year, today
 * and vehicle-management areas and to one more view, keeping those four views on the binding.
 * unbind clears every assigned field and detaches the four listeners in one pass, and a binding
 * can be unbound only once.
 */
package com.norvano.beidou.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvano.beidou.R;
import com.norvano.beidou.view.PercentageCircle;

import app.mine.listener.CarsDateClickAction;
import app.mine.listener.CarsDateTapListener;
import app.mine.listener.CarsDatePressListener;
import app.mine.listener.CarsDateSelectListener;

/**
 * @Description 车辆数据
 */
public class CarsDateFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null so repeated calls can be detected.
   */
  public CarsDateFragment target;

  /**
   * Click views are kept on the binding, not the fragment, so unbind can still reach them after
   * clearing the fragment's fields.
   */
  public View yearAddView;

  public View todayAddView;

  public View vehicleManagementView;

  public View vehicleTypeTwoView;

  @UiThread
  public CarsDateFragment_ViewBinding(final CarsDateFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not of the given class, and the
    // message names the field.
    target.tvTotalCars = Utils.findRequiredViewAsType(source, R.id.tv_total_cars, "field 'tvTotalCars'", TextView.class);
    target.rvCarStatus = Utils.findRequiredViewAsType(source, R.id.rv_car_status, "field 'rvCarStatus'", RecyclerView.class);
    target.rvServiceExpired = Utils.findRequiredViewAsType(source, R.id.rv_service_expired, "field 'rvServiceExpired'", RecyclerView.class);
    target.circleWei = Utils.findRequiredViewAsType(source, R.id.circle_wei, "field 'circleWei'", PercentageCircle.class);
    target.circleNormal = Utils.findRequiredViewAsType(source, R.id.circle_normal, "field 'circleNormal'", PercentageCircle.class);
    target.circleSelf = Utils.findRequiredViewAsType(source, R.id.circle_self, "field 'circleSelf'", PercentageCircle.class);
    target.tvNumWei = Utils.findRequiredViewAsType(source, R.id.tv_num_wei, "field 'tvNumWei'", TextView.class);
    target.tvNumNormal = Utils.findRequiredViewAsType(source, R.id.tv_num_normal, "field 'tvNumNormal'", TextView.class);
    target.tvNumSelf = Utils.findRequiredViewAsType(source, R.id.tv_num_self, "field 'tvNumSelf'", TextView.class);
    // This view serves both as a field and as a click target, so it is fetched once as a plain
    // View and then type-checked as a LinearLayout by castView, which throws on a mismatch.
    yearAddView = Utils.findRequiredView(source, R.id.ll_year_add, "field 'llYearAdd' and method 'onClick'");
    LinearLayout llYearAdd = Utils.castView(yearAddView, R.id.ll_year_add, "field 'llYearAdd'", LinearLayout.class);
    // Each listener receives both the binding and the fragment; the four listener classes are
    // distinct, though all four ids are declared on the fragment's single onClick.
    yearAddView.setOnClickListener(new CarsDateClickAction(this, target));
    todayAddView = Utils.findRequiredView(source, R.id.ll_today_add, "field 'llTodayAdd' and method 'onClick'");
    LinearLayout llTodayAdd = Utils.castView(todayAddView, R.id.ll_today_add, "field 'llTodayAdd'", LinearLayout.class);
    todayAddView.setOnClickListener(new CarsDateTapListener(this, target));
    target.llAddCar = Utils.findRequiredViewAsType(source, R.id.ll_add_car, "field 'llAddCar'", LinearLayout.class);
    target.tvThisYearAdd = Utils.findRequiredViewAsType(source, R.id.tv_this_year_add, "field 'tvThisYearAdd'", TextView.class);
    target.tvTodayAdd = Utils.findRequiredViewAsType(source, R.id.tv_today_add, "field 'tvTodayAdd'", TextView.class);
    target.tvThisWeekAdd = Utils.findRequiredViewAsType(source, R.id.tv_this_week_add, "field 'tvThisWeekAdd'", TextView.class);
    target.tvThisMonthAdd = Utils.findRequiredViewAsType(source, R.id.tv_this_month_add, "field 'tvThisMonthAdd'", TextView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.pbOnline = Utils.findRequiredViewAsType(source, R.id.pb_online, "field 'pbOnline'", ProgressBar.class);
    target.tvOnlineNum = Utils.findRequiredViewAsType(source, R.id.tv_online_num, "field 'tvOnlineNum'", TextView.class);
    // This view and the next are bound only for clicks and are not stored on the fragment.
    vehicleManagementView = Utils.findRequiredView(source, R.id.ll_vehicle_management, "method 'onClick'");
    vehicleManagementView.setOnClickListener(new CarsDatePressListener(this, target));
    vehicleTypeTwoView = Utils.findRequiredView(source, 2131231211, "method 'onClick'");
    vehicleTypeTwoView.setOnClickListener(new CarsDateSelectListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    CarsDateFragment target = this.target;
    // Throws on a second call instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the view hierarchy, so any later read
    // of them sees null.
    target.tvTotalCars = null;
    target.rvCarStatus = null;
    target.rvServiceExpired = null;
    target.circleWei = null;
    target.circleNormal = null;
    target.circleSelf = null;
    target.tvNumWei = null;
    target.tvNumNormal = null;
    target.tvNumSelf = null;
    target.llAddCar = null;
    target.tvThisYearAdd = null;
    target.tvTodayAdd = null;
    target.tvThisWeekAdd = null;
    target.tvThisMonthAdd = null;
    target.refresh = null;
    target.pbOnline = null;
    target.tvOnlineNum = null;

    // Removing the listeners stops these views from calling into the fragment once the binding is
    // released.
    yearAddView.setOnClickListener(null);
    yearAddView = null;
    todayAddView.setOnClickListener(null);
    todayAddView = null;
    vehicleManagementView.setOnClickListener(null);
    vehicleManagementView = null;
    vehicleTypeTwoView.setOnClickListener(null);
    vehicleTypeTwoView = null;
  }
}
