/*
 * Forwards debounced clicks on HLBaseAdActivity's bound views to the activity's onClick. Rapid
 * repeat taps are dropped until the current click has been handled.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseAdActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseAdActivity_ViewBinding;

/**
 * HLBaseAdActivity_ViewBinding生成器额外添加源码
 */
public class HLBaseAdActionClickListener extends DebouncingOnClickListener {

    public final HLBaseAdActivity activity;

    public HLBaseAdActionClickListener(HLBaseAdActivity_ViewBinding viewBinding, HLBaseAdActivity activity) {
        this.activity = activity;
    }

    /**
     * The view is passed through so onClick can tell which view was tapped.
     */
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
