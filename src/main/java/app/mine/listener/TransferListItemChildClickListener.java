package app.mine.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.VehicleTransferActivity;
import com.norvano.beidou.fragment.TransferListFragment;

public class TransferListItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final TransferListFragment fragment;

    public TransferListItemChildClickListener(TransferListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Child taps open the row's transfer editable, while whole-row taps open it with canEdit false.
        VehicleTransferActivity.start(fragment.mContext, fragment.adapter.getData().get(position));
    }
}
