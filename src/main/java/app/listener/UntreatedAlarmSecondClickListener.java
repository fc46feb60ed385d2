/*
 * Sends each debounced click on an UntreatedAlarmActivity view to the activity's onViewClicked,
 * with the view that was clicked, so the activity's handler can choose the action.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.UntreatedAlarmActivity;
import com.norvano.beidou.activity.UntreatedAlarmActivity_ViewBinding;

/**
 * UntreatedAlarmActivity的点击监听器
 */
public class UntreatedAlarmSecondClickListener extends DebouncingOnClickListener {

    public final UntreatedAlarmActivity activity;

    public UntreatedAlarmSecondClickListener(UntreatedAlarmActivity_ViewBinding viewBinding, UntreatedAlarmActivity activity) {
        // The binding parameter is not kept; this listener stores only the activity.
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
