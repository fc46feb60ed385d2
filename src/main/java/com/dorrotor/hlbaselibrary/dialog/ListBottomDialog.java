/*
 * Bottom-sheet dialog base; its protected constructor limits creation to subclasses and this
 * package, and setCancelable only delegates.
 */
package com.dorrotor.hlbaselibrary.dialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * 底部列表弹窗
 */
public class ListBottomDialog extends BottomSheetDialog {

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    protected ListBottomDialog(Context context) {
        super(context);
    }
}
