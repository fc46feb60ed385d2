/*
 * Passes each debounced click on a bound "mine" fragment view to the fragment's onClick, which
 * decides the action by view.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MineFragment_ViewBinding;

public class MineFragmentCleanClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineFragmentCleanClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class drops taps that follow another too quickly before doClick is reached, so
        // only accepted clicks get here.
        fragment.onClick(view);
    }
}
