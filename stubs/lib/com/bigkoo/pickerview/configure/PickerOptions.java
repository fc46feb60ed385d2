// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview), which is not served: the settings a
// picker is made from.
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public static final int TYPE_PICKER_OPTIONS = 1;
    public static final int TYPE_PICKER_TIME = 2;

    public final int buildType;

    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** The time shown first; null: now. */
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    /** Which of year, month, day, hours, minutes, seconds are chosen. */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public boolean isCenterLabel = true;
    public int textColorConfirm = 0xFF057DFF;
    /** Shown in a dialog; otherwise laid over the bottom of the activity's window. */
    public boolean isDialog;
    /** A layout of the caller's own shown above the picker, handed to customListener; 0: none. */
    public int layoutRes;
    public CustomListener customListener;

    public PickerOptions(int buildType) {
        this.buildType = buildType;
    }
}
