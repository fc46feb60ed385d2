/*
 * Opens ServiceExpiredActivity when a list row is tapped, using the fragment's context and the row
 * index. Only the position is passed on; the adapter's data is not read.
 */
package app.mine.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.ServiceExpiredActivity;
import com.norvano.beidou.fragment.CarsDateFragment;

public class CarsDateItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final CarsDateFragment fragment;

    public CarsDateItemClickListener(CarsDateFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ServiceExpiredActivity.start(CarsDateFragment.contextOf(fragment), position);
    }
}
