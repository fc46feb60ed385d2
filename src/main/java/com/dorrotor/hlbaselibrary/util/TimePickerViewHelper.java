package com.dorrotor.hlbaselibrary.util;

import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.view.TimePickerView;

/**
 * Makes a picker shown in a dialog open at the bottom of the screen, as wide as the screen.
 */
public class TimePickerViewHelper {

    public static void setDialogFromBottom(TimePickerView timePickerView) {
        Dialog dialog = timePickerView.getDialog();
        if (dialog == null) {
            return;
        }
        timePickerView.getDialogContainerLayout().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
