/*
 * ButterKnife's base class filters rapid repeat clicks; each remaining one is forwarded to the
 * mine fragment's onClick.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MineFragment_ViewBinding;

public class MinePressListener extends DebouncingOnClickListener {

    public final MineFragment fragment;

    public MinePressListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onClick(v);
    }
}
