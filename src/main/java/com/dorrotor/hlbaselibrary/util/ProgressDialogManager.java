package com.dorrotor.hlbaselibrary.util;

import android.content.Context;

import app.ui.dialog.LoadingDialog;

/**
 * The one loading dialog of the app: shown while a request runs, closed when it ends.
 */
public class ProgressDialogManager {

    public static LoadingDialog dialog;

    public static void startProgressBar(Context context) {
        stopProgressBar();
        dialog = new LoadingDialog(context);
        dialog.setCancelable(false);
        dialog.show();
    }

    public static void startProgressBar(Context context, boolean cancelable) {
        startProgressBar(context);
        dialog.setCancelable(cancelable);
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
