/*
 * Sends each debounced click on a bound alarm board view to the fragment's onClick, which chooses
 * the action from the view that was tapped.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.AlarmBoardFragment;
import com.norvano.beidou.fragment.AlarmBoardFragment_ViewBinding;

public class AlarmBoardVideoAlarmClickListener extends DebouncingOnClickListener {
    public final AlarmBoardFragment fragment;

    public AlarmBoardVideoAlarmClickListener(AlarmBoardFragment_ViewBinding target, AlarmBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class drops taps that follow another too quickly, so only accepted clicks
        // arrive here.
        fragment.onClick(view);
    }
}
