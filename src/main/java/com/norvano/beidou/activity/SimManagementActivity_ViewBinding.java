/*
 * Binds SimManagementActivity's tvSearchContent and sends debounced taps on llSearch to
 * onViewClicked, which takes no argument. unbind clears the field and the listener, then calls the
 * superclass unbind; it throws if called twice.
 */
package com.norvano.beidou.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTopTabActivity_ViewBinding;
import com.norvano.beidou.R;

public class SimManagementActivity_ViewBinding extends HLBaseTopTabActivity_ViewBinding {
  public SimManagementActivity target;

  public View view2131231221;

  @UiThread
  public SimManagementActivity_ViewBinding(final SimManagementActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.tvSearchContent = Utils.findRequiredViewAsType(source, R.id.tvSearchContent, "field 'tvSearchContent'", TextView.class);
    // llSearch has no field on the target; the view is kept here only so unbind can detach its
    // listener.
    view = Utils.findRequiredView(source, R.id.llSearch, "method 'onViewClicked'");
    view2131231221 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SimManagementActivity target = this.target;
    // A second unbind throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSearchContent = null;

    // Removing the listener stops it from holding the activity after unbinding.
    view2131231221.setOnClickListener(null);
    view2131231221 = null;

    super.unbind();
  }
}
