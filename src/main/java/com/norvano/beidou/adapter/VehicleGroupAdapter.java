/*
 * Lists vehicle groups with their company and marks the selected one. The item's own isSelected
 * flag switches both text colours and the check mark, so the selection lives in the data items.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.result.VehicleGroupResult;

import java.util.List;

public class VehicleGroupAdapter extends BaseQuickAdapter<VehicleGroupResult, BaseViewHolder> {

    public VehicleGroupAdapter(@Nullable List<VehicleGroupResult> data) {
        super(R.layout.item_vehicle_group_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, VehicleGroupResult item) {
        // Both branches set the two colours and the check mark, so a recycled selected row is
        // fully reset when its new item is unselected.
        if (item.isSelected()) {
            // setGone(id, true) shows the check mark; the unselected branch sets it GONE so it
            // takes no space.
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.colorPrimary))
                    .setTextColor(R.id.tv_car_group_company, ContextCompat.getColor(mContext, R.color.colorPrimary))
                    .setGone(R.id.iv_selected, true);
        } else {
            helper.setTextColor(R.id.tv_name, ContextCompat.getColor(mContext, R.color.color_333333))
                    .setTextColor(R.id.tv_car_group_company, ContextCompat.getColor(mContext, R.color.color_666666))
                    .setGone(R.id.iv_selected, false);
        }
        helper.setText(R.id.tv_name, item.getCarGroupName())
                .setText(R.id.tv_car_group_company, item.getCompanyName());
    }
}
