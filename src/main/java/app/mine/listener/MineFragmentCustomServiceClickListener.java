/*
 * Routes each debounced click on a bound "mine" fragment view to the fragment's onClick, where the
 * tapped view picks the action.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MineFragment_ViewBinding;

public class MineFragmentCustomServiceClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineFragmentCustomServiceClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class suppresses taps that come too fast after an earlier one, so only accepted
        // clicks reach here.
        fragment.onClick(view);
    }
}
