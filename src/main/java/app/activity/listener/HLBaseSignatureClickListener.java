/*
 * Sends clicks on views bound in HLBaseSignatureActivity to the activity's onClick, filtered by
 * ButterKnife's debouncing so rapid double taps count once.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseSignatureActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseSignatureActivity_ViewBinding;

/**
 * HLBaseSignatureActivity_ViewBinding生成器额外添加源码
 */
public class HLBaseSignatureClickListener extends DebouncingOnClickListener {

    public final HLBaseSignatureActivity activity;

    public HLBaseSignatureClickListener(HLBaseSignatureActivity_ViewBinding viewBinding, HLBaseSignatureActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the view along unchanged.
     */
    @Override
    public void doClick(View v) {
        this.activity.onClick(v);
    }
}
