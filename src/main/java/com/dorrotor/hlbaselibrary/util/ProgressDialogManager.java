package com.dorrotor.hlbaselibrary.util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The one progress dialog shown while a request runs: startProgressBar shows it over the given
 * screen, stopProgressBar closes it (and does nothing when none is shown).
 */
public class ProgressDialogManager {

    public static ProgressDialog dialog;

    public static void startProgressBar(Context context) {
        startProgressBar(context, true);
    }

    public static void startProgressBar(Context context, boolean cancelable) {
        stopProgressBar();
        dialog = new ProgressDialog(context);
        dialog.setMessage("加载中...");
        dialog.setCancelable(cancelable);
        dialog.show();
    }

    public static void stopProgressBar() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
