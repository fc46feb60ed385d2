/*
 * Lays out RecyclerView items in a vertical, non-reversed list that never scrolls vertically on
 * its own; it is built for the add-car screen.
 */
package app.listener;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvano.beidou.activity.AddCarActivity;

/**
 * 禁止纵向滚动的LinearLayoutManager.
 */
public class NonScrollingLinearLayoutManager extends LinearLayoutManager {

    public NonScrollingLinearLayoutManager(AddCarActivity activity, Context context) {
        //纵向排列, 不反转
        super(context, RecyclerView.VERTICAL, false);
    }

    /**
     * Returning false means vertical drags never scroll this list.
     */
    @Override
    public boolean canScrollVertically() {
        //禁止滚动
        return false;
    }
}
