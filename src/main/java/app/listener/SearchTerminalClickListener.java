/*
 * Forwards each debounced click on a SearchTerminalMakerActivity view to the activity's
 * onViewClicked, passing the view so the activity can decide which control was pressed.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SearchTerminalMakerActivity;
import com.norvano.beidou.activity.SearchTerminalMakerActivity_ViewBinding;

/**
 * @describe SearchTerminalMakerActivity的点击监听器
 */

public class SearchTerminalClickListener extends DebouncingOnClickListener {

    public final SearchTerminalMakerActivity activity;

    /**
     * The binding argument is accepted but not kept; only the activity is stored for dispatch.
     */
    public SearchTerminalClickListener(SearchTerminalMakerActivity_ViewBinding binding, SearchTerminalMakerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
