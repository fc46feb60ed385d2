/*
 * Debounced listener for one car owner info view. It forwards each accepted click to the activity,
 * so it adds no behaviour of its own beyond filtering quick repeats.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity_ViewBinding;

public class CarOwnerInfoDocumentStartTimeClick extends DebouncingOnClickListener {
  public final CarOwnerInfoActivity activity;

  /**
   * The first parameter is discarded. A null activity is stored as is and would throw on the first
   * click.
   */
  public CarOwnerInfoDocumentStartTimeClick(CarOwnerInfoActivity_ViewBinding viewBinding, CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * Forwards the click to the activity; onViewClicked tells the source view apart.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
