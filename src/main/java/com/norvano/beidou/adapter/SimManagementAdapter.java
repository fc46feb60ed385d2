/*
 * Binds one SIM card per row: phone number, status text, ICCID and the bound car. The raw status
 * code decides whether the convert button shows and what colour the status text takes.
 */
package com.norvano.beidou.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.SimResult;

import java.util.List;

public class SimManagementAdapter extends BaseQuickAdapter<SimResult, BaseViewHolder> {


    public SimManagementAdapter(@Nullable List<SimResult> data) {
        super(R.layout.item_sim_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, SimResult item) {
        // tv_car_number holds the ICCID and tv_car_vin holds the car number, with "-" when the car
        // number is null or empty.
        helper.setText(R.id.tv_cellphone, item.getMsisdn())
                .setText(R.id.tv_state, item.getSimStatus_())
                .setText(R.id.tv_car_number, item.getIccid())
                .setText(R.id.tv_car_vin, TextUtils.isEmpty(item.getCarNumber()) ? "-" : item.getCarNumber())
                .setGone(R.id.tv_apply_convert, "TEST_READY".equals(item.getSimStatus()) || "ACTIVATED".equals(item.getSimStatus()))
                .setTextColor(R.id.tv_state, "RETIRED".equals(item.getSimStatus()) ? Color.parseColor("#E02020") : ContextCompat.getColor(mContext, R.color.colorPrimary))
                .addOnClickListener(R.id.tv_detail)
                .addOnClickListener(R.id.tv_apply_convert);
    }
}
