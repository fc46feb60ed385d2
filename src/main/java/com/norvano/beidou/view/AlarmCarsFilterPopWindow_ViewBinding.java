/*
 * Finds the popup's list and two buttons in the source view, assigns them to the target's fields,
 * and routes clicks on both buttons to target.onClick. The button views are kept in two fields so
 * unbind can detach their listeners after the target's fields are nulled. unbind works once and
 * throws on a second call.
 */
package com.norvano.beidou.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.norvano.beidou.R;

public class AlarmCarsFilterPopWindow_ViewBinding implements Unbinder {
  public AlarmCarsFilterPopWindow target;

  public View view2131231547;

  public View view2131231672;

  @UiThread
  public AlarmCarsFilterPopWindow_ViewBinding(AlarmCarsFilterPopWindow target) {
    // The popup acts as its own source view for the id lookups.
    this(target, target);
  }

  @UiThread
  public AlarmCarsFilterPopWindow_ViewBinding(final AlarmCarsFilterPopWindow target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field name if the layout lacks the id or holds
    // a different view type.
    target.rvAlarmType = Utils.findRequiredViewAsType(source, R.id.rv_alarmType, "field 'rvAlarmType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view2131231547 = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // double tap cannot run onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    view2131231672 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmCarsFilterPopWindow target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAlarmType = null;
    target.tvCancel = null;
    target.tvSure = null;

    // The listeners are removed through the stored views, because the target's button fields have
    // already been nulled above.
    view2131231547.setOnClickListener(null);
    view2131231547 = null;
    view2131231672.setOnClickListener(null);
    view2131231672 = null;
  }
}
