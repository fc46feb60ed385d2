/*
 * Handles the app update check response on the settings screen. It closes the progress bar first,
 * then either opens the update dialog with the returned UpdateBean or shows a "已经是最新版本" tip. The
 * raw Object is cast to CommonResponse, so the stream feeding this consumer must emit that type.
 */
package mine.activity.listeners;

import com.dorrotor.hlbaselibrary.dialog.AppUpDateDialog;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.model.UpdateBean;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import app.user.UserManager;
import io.reactivex.functions.Consumer;

public class AppUpdateResultConsumer implements Consumer {
    public final SettingActivity activity;

    public AppUpdateResultConsumer(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object commonResponse) {
        // The unchecked cast fails with ClassCastException if a different object is emitted.
        CommonResponse<UpdateBean> c = (CommonResponse<UpdateBean>) commonResponse;
        // Stopped before branching so the spinner closes on both outcomes.
        ProgressDialogManager.stopProgressBar();
        if (c.codeSuccess() && c.getData() != null) {

            //检测到有新版本，显示升级弹窗
            AppUpDateDialog.newInstance(c.getData())
                    .show(activity.getSupportFragmentManager(), AppUpDateDialog.class.getName());
        } else {
            // Reached both on a non-success code and on a success with null data. The user sees
            // the same tip in either case.
            UserManager.showTipDialog(SettingActivity.contextFor(activity), "提示", "已经是最新版本");
        }
    }
}
