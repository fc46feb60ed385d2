/*
 * Passes a debounced click on a bound "mine" fragment view to the fragment's onClick, which
 * branches on the view.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MineFragment_ViewBinding;

public class MineFragmentClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineFragmentClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // Taps that arrive too soon after another are filtered by the base class and never reach
        // this call.
        fragment.onClick(view);
    }
}
