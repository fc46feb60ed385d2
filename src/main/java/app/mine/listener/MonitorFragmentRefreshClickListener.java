/*
 * Routes each debounced click on a bound monitor fragment view to the fragment's onClick, which
 * branches on the view that was tapped.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.MonitorFragment;
import com.norvano.beidou.fragment.MonitorFragment_ViewBinding;

public class MonitorFragmentRefreshClickListener extends DebouncingOnClickListener {
    public final MonitorFragment fragment;

    public MonitorFragmentRefreshClickListener(MonitorFragment_ViewBinding target, MonitorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class ignores taps that follow another too quickly, so only accepted clicks
        // reach the fragment's onClick.
        fragment.onClick(view);
    }
}
