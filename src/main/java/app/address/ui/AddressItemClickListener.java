/*
 * Handles a tap on an entry of the selected-addresses list: in single-select mode it picks that
 * address, otherwise it deletes the entry.
 */
package app.address.ui;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;

public class AddressItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final AddressActivity activity;

    public AddressItemClickListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (AddressActivity.getMaxSelect(activity) == 1) { //单选
            AddressActivity.onAddressPicked(activity,AddressActivity.getSelectedAddresses(activity).get(position));
        } else {
            // The entry is removed from both the activity's list and the adapter at the same index
            // so the two stay aligned; the selection cover is refreshed afterwards.
            AddressActivity.getSelectedAddresses(activity).remove(position);
            adapter.remove(position);
            AddressActivity.updateSelectionCover(activity);
        }
    }
}
