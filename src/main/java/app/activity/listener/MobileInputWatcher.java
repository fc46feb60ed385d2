/*
 * Text watcher on the phone field that starts the owner lookup only when the whole text passes
 * StringUtil.isMobileNumber.
 */
package app.activity.listener;

import android.text.Editable;

import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.util.SimpleTextWatcher;

/**
 * <pre>
 *     desc   :  输入的是手机号时才触发查询
 * </pre>
 */
public class MobileInputWatcher extends SimpleTextWatcher {
  public final CarOwnerInfoActivity activity;

  public MobileInputWatcher(CarOwnerInfoActivity activity) {
    this.activity = activity;
  }

  @Override public void afterTextChanged(Editable s) {
    // Partial or malformed input fails the check and returns with no query. Every change that
    // still leaves a valid number, such as retyping the same digits, queries again.
    if (!StringUtil.isMobileNumber(s.toString())) {
      return;
    }
    CarOwnerInfoActivity.queryByPhoneInternal(activity);
  }
}
