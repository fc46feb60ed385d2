/*
 * Hands each tap that gets past ButterKnife's debounce to the fragment along with the tapped view,
 * so the fragment picks the action from that view.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.BasicDataFragment;
import com.norvano.beidou.fragment.BasicDataFragment_ViewBinding;

/**
 * Debounced taps go to onViewClicked, not onClick like the other fragment listeners.
 */
public class BasicDataAgentForwardClickListener extends DebouncingOnClickListener {
    public final BasicDataFragment fragment;

    /**
     * The binding argument is not stored; only the fragment is kept for doClick.
     */
    public BasicDataAgentForwardClickListener(BasicDataFragment_ViewBinding target, BasicDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onViewClicked(view);
    }
}
