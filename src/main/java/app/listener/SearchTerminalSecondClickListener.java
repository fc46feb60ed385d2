/*
 * Passes each debounced click on a SearchTerminalMakerActivity view to the activity's
 * onViewClicked, with the clicked view, so the activity can branch on the control's id.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SearchTerminalMakerActivity;
import com.norvano.beidou.activity.SearchTerminalMakerActivity_ViewBinding;

/**
 * @describe 搜索终端制造商点击监听
 */

public class SearchTerminalSecondClickListener extends DebouncingOnClickListener {

    public final SearchTerminalMakerActivity activity;

    /**
     * Only the activity is stored; the binding parameter is not kept by this listener.
     */
    public SearchTerminalSecondClickListener(SearchTerminalMakerActivity_ViewBinding binding, SearchTerminalMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
