/*
 * Passes a debounced click on a bound "mine" fragment view to the fragment's onClick, which
 * chooses what to do by view.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MineFragment_ViewBinding;

public class MineFragmentEditPwdClickListener extends DebouncingOnClickListener {
    public final MineFragment fragment;

    public MineFragmentEditPwdClickListener(MineFragment_ViewBinding target, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        // The base class drops taps that follow another too quickly, so only accepted clicks call
        // the fragment.
        fragment.onClick(view);
    }
}
