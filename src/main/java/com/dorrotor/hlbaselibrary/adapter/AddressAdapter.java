/*
 * Binds each AddressBean to a single text view. It shows the short name when one is present and
 * the full name otherwise. The selected highlight appears only while the adapter is selectable and
 * the item is chosen.
 */
package com.dorrotor.hlbaselibrary.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.AddressBean;

import java.util.List;

public class AddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {
    public boolean selectable = false;

    public AddressAdapter(@Nullable List<AddressBean> data) {
        super(R.layout.hlbase_item_address, data);
    }

    @Override
    public void convert(BaseViewHolder helper, AddressBean item) {
        // Example: shortName "" and name "A" displays "A". setSelected gets true only when
        // selectable is true and isChosen() returns true.
        helper.setText(R.id.text, TextUtils.isEmpty(item.getShortName()) ? item.getName() : item.getShortName())
                .getView(R.id.text).setSelected(selectable && item.isChosen());
    }

    /**
     * This does not notify the adapter, so visible rows change only when they are next bound.
     */
    public void setSelectable(boolean selectable) {
        this.selectable = selectable;
    }
}
