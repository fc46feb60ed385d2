/*
 * Binds SearchTransferActivity's views and unbinds them. The constructor stores the search field,
 * container and history list on the activity. It attaches a click listener object, built from this
 * binding and the activity, to each of the back, clear and delete-history icons. The binding keeps
 * those three views so unbind can detach their listeners. unbind may run once, after the
 * constructor, and hands off to the base binding last.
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

import app.listener.SearchTransferPrimaryClickListener;
import app.listener.SearchTransferSecondaryClickListener;
import app.listener.SearchTransferTertiaryClickListener;

public class SearchTransferActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind, which treats null as already unbound.
   */
  public SearchTransferActivity targetActivity;

  public View ivBackView;

  public View clearView;

  public View deleteHistoryView;

  @UiThread
  public SearchTransferActivity_ViewBinding(SearchTransferActivity target, View source) {
    super(target, source);

    this.targetActivity = target;

    View view;
    // A missing id makes findRequiredView throw an IllegalStateException with this description in
    // its message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // Only checks that the view is an ImageView; the typed result is not kept.
    Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three clickable views go to onViewClicked, which switches on the view id. The debouncing
    // listeners drop repeated taps that arrive together.
    view.setOnClickListener(new SearchTransferPrimaryClickListener(this, target));
    // Result discarded; the call just requires the search icon to exist as an ImageView.
    Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Written straight onto the activity's public field; the same three fields are nulled again in
    // unbind.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.clear, "field 'clear' and method 'onViewClicked'");
    Utils.castView(view, R.id.clear, "field 'clear'", ImageView.class);
    clearView = view;
    view.setOnClickListener(new SearchTransferSecondaryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_delete_history, "field 'ivDeleteHistory' and method 'onViewClicked'");
    Utils.castView(view, R.id.iv_delete_history, "field 'ivDeleteHistory'", ImageView.class);
    deleteHistoryView = view;
    view.setOnClickListener(new SearchTransferTertiaryClickListener(this, target));
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchTransferActivity target = this.targetActivity;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    // Cleared first, so a second unbind call hits the exception above.
    this.targetActivity = null;

    target.etSearch = null;
    target.llSearch = null;
    target.rvSearchHistory = null;

    // Listeners are cleared so the views stop holding the activity through them.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    deleteHistoryView.setOnClickListener(null);
    deleteHistoryView = null;

    // The base class releases its views only after this class has cleared its own.
    super.unbind();
  }
}
