/*
 * Passes each debounced click on a bound alarm board view to the fragment's onClick, so the
 * fragment decides what the tapped view does.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.AlarmBoardFragment;
import com.norvano.beidou.fragment.AlarmBoardFragment_ViewBinding;

public class AlarmBoardClickListener extends DebouncingOnClickListener {
    public final AlarmBoardFragment fragment;

    public AlarmBoardClickListener(AlarmBoardFragment_ViewBinding target, AlarmBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class filters out taps that come too quickly after an earlier one before
        // doClick runs.
        fragment.onClick(view);
    }
}
