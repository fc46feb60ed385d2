/*
 * Binds ChooseICCActivity to its layout. The constructor looks up the search hint text and the
 * search icon in source, stores the text view in the activity, and routes icon clicks to
 * onViewClicked. unbind undoes each step before the base binding clears its own views.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HlBaseListActivity_ViewBinding;
import com.norvano.beidou.R;

public class ChooseICCActivity_ViewBinding extends HlBaseListActivity_ViewBinding {
  public ChooseICCActivity target;

  public View searchView;

  @UiThread
  public ChooseICCActivity_ViewBinding(final ChooseICCActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws, naming tvSearchContent, if the layout lacks this id or the view is not a TextView.
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tv_search_content, "field 'tvSearchContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    searchView = view;
    // The debouncing listener drops rapid repeat taps, so a quick double tap calls onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseICCActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchContent = null;

    // Removing the listener stops the captured target from being called after unbinding.
    searchView.setOnClickListener(null);
    searchView = null;

    super.unbind();
  }
}
