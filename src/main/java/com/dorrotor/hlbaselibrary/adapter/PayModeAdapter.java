/*
 * Lists payment channels, each with a channel icon, a Chinese title and a selection indicator
 * driven by isClick. Only the row at adapter position 0 also shows an available-balance amount.
 * Icons are loaded by Glide from the current API host joined with the item's relative icon path.
 */
package com.dorrotor.hlbaselibrary.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.baselibrary.utils.NumberUtil;
import com.dorrotor.hlbaselibrary.R;
import app.network.ApiConfig;
import com.dorrotor.hlbaselibrary.model.result.PayAcctResult;

import java.util.List;

public class PayModeAdapter extends BaseQuickAdapter<PayAcctResult, BaseViewHolder> {

    public PayModeAdapter(@Nullable List<PayAcctResult> data) {
        super(R.layout.hlbase_item_pay_mode, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PayAcctResult item) {
        if (item.isClick()) {
            helper.setImageResource(R.id.ivChoose, R.drawable.hlbase_icon_pay_choosen);
        } else {
            helper.setImageResource(R.id.ivChoose, R.drawable.hlbase_icon_pay_un_choosen);
        }
        // Only position 0 shows tvMoney, holding the balance formatted by NumberUtil.formatInteger
        // and wrapped as "(…元)". Other rows hide it, and getAvailBalance is not read for them.
        if (helper.getAdapterPosition() == 0) {
            helper.setGone(R.id.tvMoney, true)
                    .setText(R.id.tvMoney, "(" + NumberUtil.formatInteger(item.getAvailBalance().doubleValue()) + "元)");
        } else {
            helper.setGone(R.id.tvMoney, false);
        }
        // The icon URL is ApiConfig.currentHost concatenated directly with the path from
        // getChanTypeIconAppUrl.
        Glide.with(mContext).load(ApiConfig.currentHost + item.getChanTypeIconAppUrl()).into((ImageView) helper.getView(R.id.ivIcon));
        helper.setText(R.id.tvTitle, item.getChanTypeZh());
    }
}
