/*
 * Dialog button handler that clears saved addresses according to maxSelect: single-select mode
 * wipes the persisted entry, multi-select mode empties the in-memory selection.
 */
package app.address.ui;

import android.content.DialogInterface;
import android.view.View;

import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

import app.user.UserManager;

public class ClearAddressDialogListener implements DialogInterface.OnClickListener {

    public final AddressActivity activity;

    public ClearAddressDialogListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (AddressActivity.getMaxSelect(activity) == 1) { //单选
            // The stored entry is keyed by the current user's id in the addressModule store, so
            // only that user's saved address is removed.
            MMKVHelper.getInstance("addressModule").remove(UserManager.getUserInfo().getUserId());
            activity.addressUp.setVisibility(View.GONE);
        } else { //多选清空
            // Both lists are cleared, then notifyDataSetChanged redraws the list before the cover
            // is recomputed.
            AddressActivity.getSelectedAddresses(activity).clear();
            AddressActivity.getUpAdapter(activity).getData().clear();
            AddressActivity.getUpAdapter(activity).notifyDataSetChanged();
            AddressActivity.updateSelectionCover(activity);
        }
    }
}
