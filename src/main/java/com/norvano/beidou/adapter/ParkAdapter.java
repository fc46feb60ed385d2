/*
 * Fills each parking-record row with the plate and its colour type, the company, the park start
 * and end times formatted as "MM-dd HH:mm:ss", and the parked duration formatted by the item
 * itself.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.result.ParkAndOfflineResult;

import java.util.List;

public class ParkAdapter extends BaseQuickAdapter<ParkAndOfflineResult, BaseViewHolder> {

    public ParkAdapter(@Nullable List<ParkAndOfflineResult> data) {
        super(R.layout.item_park, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ParkAndOfflineResult item) {
        // The whole row container is registered for child clicks, so taps are reported through the
        // item-child click listener.
        helper.setText(R.id.tv_name, item.getCarNumber() + "(" + item.getCarNumberColourType_() + ")")
                .setText(R.id.tv_car_company, item.getCompanyName())
                .setText(R.id.tv_start_time, TimeUtils.millis2String(item.getParkBeginTime(), "MM-dd HH:mm:ss"))
                .setText(R.id.tv_end_time, TimeUtils.millis2String(item.getParkEndTime(), "MM-dd HH:mm:ss"))
                .setText(R.id.tv_park_time, item.formatDateTime(item.getParkTime()))
                .addOnClickListener(R.id.layout_item);
    }

}
