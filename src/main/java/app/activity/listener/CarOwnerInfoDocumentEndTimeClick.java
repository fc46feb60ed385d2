/*
 * Debounced click listener for the document end time control on the car owner info screen. Each
 * click that passes debouncing is forwarded to the activity.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity_ViewBinding;

public class CarOwnerInfoDocumentEndTimeClick extends DebouncingOnClickListener {
  public final CarOwnerInfoActivity activity;

  public CarOwnerInfoDocumentEndTimeClick(CarOwnerInfoActivity_ViewBinding viewBinding, CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  /**
   * The same onViewClicked receives clicks from several listeners, and the passed view is what
   * tells them apart.
   */
  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
