/*
 * Handles the response to an update check for the main screen. It stops the progress bar, and when
 * the response reports success and carries data, it shows an AppUpDateDialog for that UpdateBean
 * on the activity's fragment manager.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.dialog.AppUpDateDialog;
import com.dorrotor.hlbaselibrary.model.UpdateBean;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.activity.BeidouMainActivity;

import io.reactivex.functions.Consumer;

/**
 * BeidouMainActivity的Update回调
 */
public class BeidouMainUpdateConsumer implements Consumer {

    public final BeidouMainActivity activity;

    public BeidouMainUpdateConsumer(BeidouMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o)
    {
        // The raw Consumer receives Object, so this cast is unchecked and a value of another type
        // throws ClassCastException here.
        CommonResponse<UpdateBean> response = (CommonResponse<UpdateBean>) o;
        ProgressDialogManager.stopProgressBar();

        // The progress bar is stopped before this check, so it closes whether or not a dialog
        // follows. A failed code or null data shows nothing.
        if (response.codeSuccess() && response.getData() != null)
        {
            AppUpDateDialog.newInstance(response.getData()).show(activity.getSupportFragmentManager(), AppUpDateDialog.class.getName());
        }
    }
}
