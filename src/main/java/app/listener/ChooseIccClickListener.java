/*
 * Forwards taps on the ICC chooser screen to the activity's onViewClicked, with the ButterKnife
 * debouncing base class dropping rapid repeat taps before doClick runs.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.ChooseICCActivity;
import com.norvano.beidou.activity.ChooseICCActivity_ViewBinding;

/**
 * 选择ICC页面点击监听器
 */
public class ChooseIccClickListener extends DebouncingOnClickListener {
    public final ChooseICCActivity activity;

    /**
     * Only the activity is kept; the binding argument is not stored.
     */
    public ChooseIccClickListener(ChooseICCActivity_ViewBinding viewBinding, ChooseICCActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
