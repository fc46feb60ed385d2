package app.mine.listener;

import android.view.View;

import b.a.b_2;

import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MineFragment_ViewBinding;

public class MineBindClickListener extends b_2 {

    public final MineFragment fragment;

    public MineBindClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // Forwards clicks to fragment.onClick; the binding argument is not stored.
        fragment.onClick(v);
    }
}
