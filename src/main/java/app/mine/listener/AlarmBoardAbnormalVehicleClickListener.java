/*
 * Hands a view's clicks, after ButterKnife's debouncing drops rapid repeats, straight to the
 * fragment's own onClick with the tapped view.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.AlarmBoardFragment;
import com.norvano.beidou.fragment.AlarmBoardFragment_ViewBinding;

public class AlarmBoardAbnormalVehicleClickListener extends DebouncingOnClickListener {
    public final AlarmBoardFragment fragment;

    /**
     * The binding target is taken but not kept; only the fragment is used.
     */
    public AlarmBoardAbnormalVehicleClickListener(AlarmBoardFragment_ViewBinding target, AlarmBoardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onClick(view);
    }
}
