/*
 * Delivers clicks on PrivacyPolicyActivity's bound views to the activity's onClick, using
 * ButterKnife's debouncing to drop rapid repeat taps.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.PrivacyPolicyActivity;
import com.dorrotor.hlbaselibrary.ui.activity.PrivacyPolicyActivity_ViewBinding;

/**
 * PrivacyPolicyActivity_ViewBinding生成器额外添加源码
 */
public class PrivacyPolicyClickListener extends DebouncingOnClickListener {

    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyClickListener(PrivacyPolicyActivity_ViewBinding viewBinding, PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    /**
     * Hands over the view unchanged.
     */
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
