/*
 * Runs when the SIM stop dialog is confirmed. It asks the SIM management fragment to change the
 * SIM status for the row the dialog was opened for.
 */
package app.mine.listener;

import android.content.DialogInterface;

import com.norvano.beidou.fragment.SimManagementFragment;

public class SimDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final SimManagementItemChildClickListener parent;
    /**
     * The row position is captured when the dialog opens but read from the adapter only on
     * confirm, so it indexes the data as it is at that moment.
     */
    public final int position;

    public SimDeleteConfirmListener(SimManagementItemChildClickListener parent, int position) {
        this.parent = parent;
        this.position = position;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SimManagementFragment.requestSimStatus(parent.fragment, parent.fragment.adapter.getData().get(position).getId());
    }
}
