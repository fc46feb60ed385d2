/*
 * Builds the duration choices from two parallel string arrays when the popup is created: one
 * TextView per name, whose tap passes the value at the same index. values must have at least as
 * many entries as names. The listener may be set at any time before a tap; without one, a tap only
 * closes the popup.
 */
package com.norvano.beidou.view;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.norvano.beidou.R;

/**
 * Choice of park durations below the 停车时长 tab. A tap hands the duration's value (empty for 不限)
 * to ParkDurationPopWindowListener and closes the popup.
 */
public class ParkDurationPopWindow extends PartShadowPopupView {

    public ParkDurationPopWindowListener parkDurationPopWindowListener;

    public ParkDurationPopWindow(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        LinearLayout durations = findViewById(R.id.ll_durations);
        String[] names = context.getResources().getStringArray(R.array.park_duration_names);
        String[] values = context.getResources().getStringArray(R.array.park_duration_values);
        // Example: the third name's row hands over the third value; value is captured per row, so
        // each click sends its own entry.
        for (int i = 0; i < names.length; i++) {
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setTextColor(getResources().getColor(R.color.report_text));
            // Padding is given in pixels.
            item.setPadding(40, 28, 40, 28);
            String value = values[i];
            item.setOnClickListener(v -> {
                if (parkDurationPopWindowListener != null) {
                    parkDurationPopWindowListener.parkTime(value);
                }
                dismiss();
            });
            durations.addView(item);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_park_duration_pop_window;
    }

    public void setParkDurationPopWindowListener(ParkDurationPopWindowListener listener) {
        this.parkDurationPopWindowListener = listener;
    }

    public interface ParkDurationPopWindowListener {
        void parkTime(String parkTime);
    }
}
