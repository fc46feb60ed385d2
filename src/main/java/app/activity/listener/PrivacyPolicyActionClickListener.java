/*
 * Forwards debounced clicks from PrivacyPolicyActivity's bound views to its onClick method. A
 * repeated tap is ignored until the current click has been handled.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.PrivacyPolicyActivity;
import com.dorrotor.hlbaselibrary.ui.activity.PrivacyPolicyActivity_ViewBinding;

/**
 * PrivacyPolicyActivity_ViewBinding生成器额外添加源码
 */
public class PrivacyPolicyActionClickListener extends DebouncingOnClickListener {

    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyActionClickListener(PrivacyPolicyActivity_ViewBinding viewBinding, PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the clicked view so the activity can tell which control was used.
     */
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
