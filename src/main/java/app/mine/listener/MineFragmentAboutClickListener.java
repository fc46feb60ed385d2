/*
 * Sends each debounced click on a bound "mine" fragment view to the fragment's onClick, which
 * chooses the action from the view.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MineFragment_ViewBinding;

public class MineFragmentAboutClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineFragmentAboutClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class filters out taps that arrive too fast after a previous one, so only
        // accepted clicks get here.
        fragment.onClick(view);
    }
}
