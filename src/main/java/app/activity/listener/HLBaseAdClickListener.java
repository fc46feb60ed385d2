/*
 * Connects views bound on HLBaseAdActivity to the activity's onClick, with ButterKnife debouncing.
 * A second tap is ignored while the first is still being handled.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseAdActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseAdActivity_ViewBinding;

/**
 * HLBaseAdActivity_ViewBinding生成器额外添加源码
 */
public class HLBaseAdClickListener extends DebouncingOnClickListener {

    public final HLBaseAdActivity activity;

    public HLBaseAdClickListener(HLBaseAdActivity_ViewBinding viewBinding, HLBaseAdActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view goes straight to the activity's handler.
     */
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
