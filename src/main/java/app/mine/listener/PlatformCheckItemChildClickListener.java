/*
 * On a tap inside a platform check row, opens a confirmation dialog for that row, but only when
 * the row's ack status is exactly "0".
 */
package app.mine.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.fragment.PlatformCheckFragment;
import com.norvano.beidou.view.dialog.PlatformCheckDialog;

public class PlatformCheckItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final PlatformCheckFragment fragment;

    public PlatformCheckItemChildClickListener(PlatformCheckFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // ackStatus 为 "0" 时弹出确认Dialog
        if ("0".equals(fragment.adapter.getData().get(position).getAckStatus())) {
            // Both the check and the dialog read the row from fragment.adapter, not the adapter
            // argument. The dialog belongs to the fragment's child manager, and any other status,
            // including null, opens nothing.
            PlatformCheckDialog.newInstance(fragment.adapter.getData().get(position)).show(fragment.getChildFragmentManager(), "");
        }
    }
}
