/*
 * Renders invoice-information rows showing bank, account number, address, phone, name and tax
 * number, with an evidence image loaded by Glide. Each row has a default checkbox and an
 * expandable section. Taps on ivMore and ivBankCard reach the adapter's item-child click listener,
 * and checkbox changes go to a BillingInfoCheckedListener holding this adapter and the row holder.
 * updateExpand and updateDefaultFlag edit the backing item and rebind only that position.
 */
package com.dorrotor.hlbaselibrary.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.BillingInfoListResult;

import java.util.List;

/**
 * 开票信息列表适配器
 */
public class BillingInfoAdapter extends BaseQuickAdapter<BillingInfoListResult.BillingInfoBean, BaseViewHolder> {

    public BillingInfoAdapter(@Nullable List<BillingInfoListResult.BillingInfoBean> data) {
        super(R.layout.hlbase_item_billing_info, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BillingInfoListResult.BillingInfoBean item) {
        // Each detail line is a fixed label followed by the item's value. Clicks on ivMore and
        // ivBankCard are forwarded through the child-click callback.
        helper.setText(R.id.tvName, "开户银行   " + item.getBankName())
                .setText(R.id.tvCardNumber, "银行账号   " + item.getBankAcctNo())
                .setText(R.id.tvAddress, "地　　址   " + item.getAddress())
                .setText(R.id.tvPhone, "联系电话   " + item.getTel())
                .setText(R.id.tvBankCardName, item.getName())
                .setText(R.id.tvBankCardNumber, item.getTaxNo())
                .addOnClickListener(R.id.ivMore, R.id.ivBankCard);
        ImageView ivBankCard = helper.getView(R.id.ivBankCard);
        // The evidence image is reloaded on every bind, so a recycled row shows this item's file
        // URL.
        Glide.with(mContext).load(item.getEvidenceFileUrl()).into(ivBankCard);
        CheckBox cbDefault = helper.getView(R.id.cbDefault);
        // The row may be rebound with another row's listener still attached; it is set again below.
        cbDefault.setOnCheckedChangeListener(null);
        // Only a defaultFlag of exactly 1 counts as default, and any other value shows the "设为默认"
        // text.
        cbDefault.setChecked(item.getDefaultFlag() == 1);
        if (item.getDefaultFlag() == 1) {
            cbDefault.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            cbDefault.setText("默认开票信息");
        } else {
            cbDefault.setTextColor(mContext.getResources().getColor(R.color.fontColorShallowBlack));
            cbDefault.setText("设为默认");
        }
        // The listener is attached after setChecked so that restoring the state does not trigger
        // it.
        cbDefault.setOnCheckedChangeListener(new BillingInfoCheckedListener(this, helper));
        // rlFold is shown while the item is expanded, and the ivMore icon flips between put-away
        // and drop-down to match.
        helper.setGone(R.id.rlFold, item.isExpand()).setImageResource(R.id.ivMore, item.isExpand() ? R.drawable.hlbase_icon_put_away : R.drawable.hlbase_icon_drop_down);
    }

    public void updateExpand(int position, boolean expand) {
        this.getData().get(position).setExpand(expand);
        // Only this position is rebound, which redraws its fold section and arrow.
        notifyItemChanged(position);
    }

    public void updateDefaultFlag(int position, boolean defaultFlag) {
        // Inverted mapping: true stores 0 and false stores 1. Example: updateDefaultFlag(0, false)
        // makes the first row show as the default.
        this.getData().get(position).setDefaultFlag(defaultFlag ? 0 : 1);
        notifyItemChanged(position);
    }
}
