/*
 * Sends each debounced submit tap on the phone-binding screen to onViewClicked, and the activity
 * decides what to do from the view it receives.
 */
package app.user.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.user.ui.activity.HlBaseBindPhoneActivity;
import com.dorrotor.hlbaselibrary.user.ui.activity.HlBaseBindPhoneActivity_ViewBinding;

public class BindPhoneSubmitClickListener extends DebouncingOnClickListener {
  public final HlBaseBindPhoneActivity activity;

  /**
   * The binding argument is dropped; the only state kept is the activity that doClick calls back.
   */
  public BindPhoneSubmitClickListener(HlBaseBindPhoneActivity_ViewBinding viewBinding, HlBaseBindPhoneActivity activity) {
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.onViewClicked(view);
  }
}
