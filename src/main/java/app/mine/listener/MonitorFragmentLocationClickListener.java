/*
 * Passes a debounced click on a bound monitor fragment view to the fragment's onClick, which
 * decides the action by the view tapped.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.MonitorFragment;
import com.norvano.beidou.fragment.MonitorFragment_ViewBinding;

public class MonitorFragmentLocationClickListener extends DebouncingOnClickListener {
    public final MonitorFragment fragment;

    public MonitorFragmentLocationClickListener(MonitorFragment_ViewBinding target, MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Taps that come too soon after another are dropped by the base class and never reach the
        // fragment's handler.
        fragment.onClick(view);
    }
}
