/*
 * Routes debounced clicks from HLBaseSignatureActivity's bound views to its onClick method. Taps
 * that arrive before the previous click is handled are discarded.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseSignatureActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseSignatureActivity_ViewBinding;

/**
 * HLBaseSignatureActivity_ViewBinding生成器额外添加源码
 */
public class HLBaseSignatureActionClickListener extends DebouncingOnClickListener {

    public final HLBaseSignatureActivity activity;

    public HLBaseSignatureActionClickListener(HLBaseSignatureActivity_ViewBinding viewBinding, HLBaseSignatureActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is forwarded so the activity can distinguish its buttons.
     */
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
