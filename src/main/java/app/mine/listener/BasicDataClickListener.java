/*
 * Forwards each click that passes ButterKnife's debouncing to the basic data fragment's
 * onViewClicked; of the two constructor arguments, only the fragment is kept.
 */
package app.mine.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.fragment.BasicDataFragment;
import com.norvano.beidou.fragment.BasicDataFragment_ViewBinding;

public class BasicDataClickListener extends DebouncingOnClickListener {

    public final BasicDataFragment fragment;

    public BasicDataClickListener(BasicDataFragment_ViewBinding binding, BasicDataFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.onViewClicked(v);
    }
}
