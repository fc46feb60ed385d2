/*
 * Forwards taps on the terminal maker chooser screen to the activity's onViewClicked, with the
 * ButterKnife debouncing base class dropping rapid repeat taps first.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.ChooseTerminalMakerActivity;
import com.norvano.beidou.activity.ChooseTerminalMakerActivity_ViewBinding;

/**
 * 选择终端厂商页面点击监听器
 */
public class ChooseTerminalMakerClickListener extends DebouncingOnClickListener {
    public final ChooseTerminalMakerActivity activity;

    /**
     * Only the activity is kept; the binding argument is not stored.
     */
    public ChooseTerminalMakerClickListener(ChooseTerminalMakerActivity_ViewBinding viewBinding, ChooseTerminalMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
