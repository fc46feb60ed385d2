/*
 * Opens the vehicle transfer screen for a tapped transfer list row, using the fragment's context
 * and the row at that position in the fragment's own adapter.
 */
package app.mine.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.activity.VehicleTransferActivity;
import com.norvano.beidou.fragment.TransferListFragment;

public class TransferListItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final TransferListFragment fragment;

    public TransferListItemClickListener(TransferListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The adapter argument is not used. The row comes from fragment.adapter, which must match the
     * list shown for the position to pick the right transfer.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Row taps open the transfer with canEdit false, while child taps open it editable.
        VehicleTransferActivity.start(fragment.mContext, fragment.adapter.getData().get(position), false);
    }
}
