/*
 * Connects OrganizationActivity's fields and click handlers to the inflated layout, and undoes
 * both on unbind. Each of the four clickable ids gets its own listener object that holds this
 * binding and the activity, and the binding keeps those views so unbind can detach them. iv_close
 * and ll_toolbar are checked for existence and type but stored in no activity field. unbind throws
 * if called twice.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norvano.beidou.R;

import app.listener.OrganizationClickHandler;
import app.listener.OrganizationUnExpandClickHandler;
import app.listener.OrganizationClickListener;
import app.listener.OrganizationAllClickListener;

public class OrganizationActivity_ViewBinding implements Unbinder {
  public OrganizationActivity target;

  /**
   * These views are kept only so unbind can remove their click listeners; they are not activity
   * fields.
   */
  public View ivCloseView;

  public View ivAllView;

  public View ivExpandView;

  public View ivUnExpandView;

  @UiThread
  public OrganizationActivity_ViewBinding(final OrganizationActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception message when the id is missing, naming both
    // the field and the onClick method tied to it.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    // Only checks the type; the result is dropped because the activity has no ivClose field.
    Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new OrganizationClickListener(this, target));
    // Checked for presence and type only; setStatusBar refers to ll_toolbar by id.
    Utils.findRequiredViewAsType(source, R.id.ll_toolbar, "field 'llToolbar'", LinearLayout.class);
    target.rvTree = Utils.findRequiredViewAsType(source, R.id.rv_tree, "field 'rvTree'", RecyclerView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_all, "field 'ivAll' and method 'onClick'");
    // ivAll is both a field and a click source, so it is cast from the same view that receives the
    // listener.
    target.ivAll = Utils.castView(view, R.id.iv_all, "field 'ivAll'", ImageView.class);
    ivAllView = view;
    view.setOnClickListener(new OrganizationAllClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_expand, "field 'ivExpand' and method 'onClick'");
    target.ivExpand = Utils.castView(view, R.id.iv_expand, "field 'ivExpand'", ImageView.class);
    ivExpandView = view;
    view.setOnClickListener(new OrganizationClickHandler(this, target));
    view = Utils.findRequiredView(source, R.id.iv_un_expand, "field 'ivUnExpand' and method 'onClick'");
    target.ivUnExpand = Utils.castView(view, R.id.iv_un_expand, "field 'ivUnExpand'", ImageView.class);
    ivUnExpandView = view;
    view.setOnClickListener(new OrganizationUnExpandClickHandler(this, target));
    target.llCars = Utils.findRequiredViewAsType(source, R.id.ll_cars, "field 'llCars'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager2.class);
    // viewMiddle is a plain View, so no type cast is needed.
    target.viewMiddle = Utils.findRequiredView(source, R.id.view_middle, "field 'viewMiddle'");
    target.llCarsTop = Utils.findRequiredViewAsType(source, R.id.ll_cars_top, "field 'llCarsTop'", LinearLayout.class);
    target.tvChosenCarsNum = Utils.findRequiredViewAsType(source, R.id.tv_chosen_cars_num, "field 'tvChosenCarsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind fail at the check above instead of touching
    // the activity again.
    this.target = null;

    target.rvTree = null;
    target.tvAll = null;
    target.ivAll = null;
    target.ivExpand = null;
    target.ivUnExpand = null;
    target.llCars = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.viewMiddle = null;
    target.llCarsTop = null;
    target.tvChosenCarsNum = null;

    // The listeners hold the activity, so detaching them stops the views from holding it.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivAllView.setOnClickListener(null);
    ivAllView = null;
    ivExpandView.setOnClickListener(null);
    ivExpandView = null;
    ivUnExpandView.setOnClickListener(null);
    ivUnExpandView = null;
  }
}
