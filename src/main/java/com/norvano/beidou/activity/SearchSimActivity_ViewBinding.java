/*
 * Binds SearchSimActivity's search box, search container and history grid. It wires the back,
 * clear and delete-history views to SearchSimClickA, SearchSimClickB and SearchSimClickC, each
 * given this binding and the activity. The three clickable views are kept in fields so unbind can
 * detach their listeners and then hand off to the base binding.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.norvano.beidou.R;

import app.listener.SearchSimClickA;
import app.listener.SearchSimClickB;
import app.listener.SearchSimClickC;

public class SearchSimActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public SearchSimActivity target;

  public View backView;

  public View clearView;

  public View deleteHistoryView;

  @UiThread
  public SearchSimActivity_ViewBinding(final SearchSimActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView and throws otherwise. The result is held
    // only in a local, so here it acts as a type check on the layout.
    ImageView ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'",  ImageView.class);
    backView = view;
    view.setOnClickListener(new SearchSimClickA(this,target));
    // Looked up as a required view, so the layout must contain iv_search even though no field
    // keeps it.
    ImageView ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    ImageView clear = Utils.castView(view, R.id.clear, "field 'clear'",  ImageView.class);
    clearView = view;
    view.setOnClickListener(new SearchSimClickB(this,target));
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'onViewClicked'");
    ImageView ivDeleteHistory = Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'",  ImageView.class);
    deleteHistoryView = view;
    view.setOnClickListener(new SearchSimClickC(this,target));
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchSimActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.llSearch = null;
    target.rvSearchHistory = null;

    // Listeners are removed before the references are dropped, so after unbind the views no longer
    // point back at the activity.
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;

    super.unbind();
  }
}
