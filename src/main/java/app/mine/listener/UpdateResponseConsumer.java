/*
 * Handles the reply of an update check. It stops the progress bar, then shows an update dialog
 * built from the returned UpdateBean, or a tip dialog when no update data came back.
 */
package app.mine.listener;

import app.user.UserManager;

import com.dorrotor.hlbaselibrary.dialog.AppUpDateDialog;
import com.dorrotor.hlbaselibrary.model.UpdateBean;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.fragment.MineFragment;

import io.reactivex.functions.Consumer;

public class UpdateResponseConsumer implements Consumer {

    public final MineFragment fragment;

    public UpdateResponseConsumer(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Object o) {
        // Unchecked cast: an object that is not a CommonResponse throws here, before the progress
        // bar is stopped.
        CommonResponse<UpdateBean> response = (CommonResponse<UpdateBean>) o;
        ProgressDialogManager.stopProgressBar();
        UpdateBean updateBean;
        // Both conditions are required, so a successful reply with null data still shows the
        // up-to-date tip.
        if (response.codeSuccess() && response.getData() != null) {
            updateBean = response.getData();
            AppUpDateDialog.newInstance(updateBean).show(fragment.getChildFragmentManager(), AppUpDateDialog.class.getName());
        } else {
            UserManager.showTipDialog(MineFragment.getHostContext(fragment), "提示", "已经是最新版本");
        }
    }
}
