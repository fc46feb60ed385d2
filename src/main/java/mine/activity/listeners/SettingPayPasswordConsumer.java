/*
 * Handles the pay-password status response on the settings screen. On success it opens the
 * change-password screen when the data is true, or the set-pay-password screen otherwise. On
 * failure it shows the server's error message.
 */
package mine.activity.listeners;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrotor.hlbaselibrary.mine.activity.ChangePasswordActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SetPayPasswordActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import io.reactivex.functions.Consumer;

public class SettingPayPasswordConsumer implements Consumer {
    public final SettingActivity activity;

    public SettingPayPasswordConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object commonResponse) {
        // Unchecked cast; the stream must emit CommonResponse carrying a Boolean.
        CommonResponse<Boolean> c = (CommonResponse<Boolean>) commonResponse;
        // Closed before branching so the spinner ends on every outcome.
        ProgressDialogManager.stopProgressBar();
        if (c.codeSuccess()) {

            // 代表设置过支付密码
            if (Boolean.TRUE.equals(c.getData())) {
                // The argument 1 is passed to launch unchanged; its meaning is decided by
                // ChangePasswordActivity.
                ChangePasswordActivity.launch(SettingActivity.contextOf(activity), 1);
            } else {
                // Also reached when the data is null, because Boolean.TRUE.equals returns false
                // for null.
                ActivityUtils.startActivity(SetPayPasswordActivity.class);
            }
        } else {
            SettingActivity.showMessage(activity, c.getErrorMessage());
        }

    }
}
