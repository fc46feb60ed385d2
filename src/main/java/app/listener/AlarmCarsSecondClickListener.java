/*
 * Passes each debounced click on an AlarmCarsActivity view to the activity's onViewClicked, with
 * the clicked view, so the activity can branch on which control fired.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.AlarmCarsActivity;
import com.norvano.beidou.activity.AlarmCarsActivity_ViewBinding;

/**
 * AlarmCarsActivity的点击监听器
 */
public class AlarmCarsSecondClickListener extends DebouncingOnClickListener {

    public final AlarmCarsActivity activity;

    /**
     * Only the activity reference is kept; the binding argument is not stored.
     */
    public AlarmCarsSecondClickListener(AlarmCarsActivity_ViewBinding viewBinding, AlarmCarsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
