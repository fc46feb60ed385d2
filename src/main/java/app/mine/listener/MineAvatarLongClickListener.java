/*
 * Sends long presses to the fragment's onLongClickAvatar and returns true. That marks the press as
 * consumed, so Android does not also deliver a normal click.
 */
package app.mine.listener;

import android.view.View;

import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MineFragment_ViewBinding;

public class MineAvatarLongClickListener implements View.OnLongClickListener {

    public final MineFragment fragment;

    public MineAvatarLongClickListener(MineFragment_ViewBinding binding, MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onLongClick(View v) {
        fragment.onLongClickAvatar(v);
        return true;
    }
}
