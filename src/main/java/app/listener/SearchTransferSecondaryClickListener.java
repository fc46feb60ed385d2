/*
 * Forwards clicks on the transfer search screen to the activity's onViewClicked, after the
 * ButterKnife debouncing base class filters rapid repeats.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SearchTransferActivity;
import com.norvano.beidou.activity.SearchTransferActivity_ViewBinding;

/**
 * 搜索调拨页面点击监听器
 */
public class SearchTransferSecondaryClickListener extends DebouncingOnClickListener {
    public final SearchTransferActivity activity;

    /**
     * Only the activity is kept; the binding argument is not stored.
     */
    public SearchTransferSecondaryClickListener(SearchTransferActivity_ViewBinding viewBinding, SearchTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
