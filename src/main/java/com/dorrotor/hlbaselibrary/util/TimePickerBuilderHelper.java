/*
 * Builds year-month-day pickers from one shared option set. Both initTimePicker overloads start
 * from createOptions, which wires the date callback and hides the time columns. The second
 * overload also swaps in a custom layout whose three buttons report to the caller's listener.
 * getInstance lazily makes one shared helper, though the helper holds no state.
 */
package com.dorrotor.hlbaselibrary.util;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.TimePickerView;
import com.dorrotor.hlbaselibrary.R;

import java.util.Date;

/**
 * 年月日选择器：普通的带取消/确定；带自定义按钮的有取消、完成、长期
 */
public class TimePickerBuilderHelper {

    public interface onTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public interface onCustomLayoutClickListener {
        void cancelClick(View v);

        void finishClick(View v);

        void tvLongClick(View v);
    }

    private static TimePickerBuilderHelper instance;

    public static TimePickerBuilderHelper getInstance() {
        if (instance == null) {
            instance = new TimePickerBuilderHelper();
        }
        return instance;
    }

    public TimePickerView initTimePicker(Context context, onTimeSelectListener listener) {
        return new TimePickerView(createOptions(context, listener));
    }

    public TimePickerView initTimePicker(Context context, onTimeSelectListener listener, onCustomLayoutClickListener layoutListener) {
        PickerOptions options = createOptions(context, listener);
        options.layoutRes = R.layout.hlbase_pickerview_custom_time;
        // Runs when the picker inflates the custom layout, and receives its root view; clicks on
        // each of the three text views are forwarded to the matching layoutListener method.
        options.customListener = v -> {
            v.findViewById(R.id.tvPickerCancel).setOnClickListener(layoutListener::cancelClick);
            v.findViewById(R.id.tvPickerFinish).setOnClickListener(layoutListener::finishClick);
            v.findViewById(R.id.tvPickerLong).setOnClickListener(layoutListener::tvLongClick);
        };
        return new TimePickerView(options);
    }

    private static PickerOptions createOptions(Context context, onTimeSelectListener listener) {
        PickerOptions options = new PickerOptions(PickerOptions.TYPE_PICKER_TIME);
        options.context = context;
        options.timeSelectListener = listener::onTimeSelect;
        // Six flags in the picker's column order (year, month, day, hour, minute, second), so only
        // the date columns show.
        options.type = new boolean[]{true, true, true, false, false, false};
        return options;
    }
}
