/*
 * Renders saved account rows, each with a name, number, branch, a default checkbox and a foldable
 * image section. The type passed in picks the content: 0 shows the card image labelled as a bank
 * card, and any other value shows the licence image. Taps on ivMore and ivFold go to the adapter's
 * item-child click listener. Checkbox changes go to a BankCardCheckedListener that holds this
 * adapter and the row holder. updateExpand and updateDefaultFlag change the backing item and then
 * rebind only that row.
 */
package com.dorrotor.hlbaselibrary.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.BankCardListResult;

import java.util.List;

public class BankCardAdapter extends BaseQuickAdapter<BankCardListResult.BankCardBean, BaseViewHolder> {

    /**
     * Set once in the constructor. 0 selects card text and images, and every other value selects
     * licence ones.
     */
    public int type;

    public BankCardAdapter(List<BankCardListResult.BankCardBean> data, int type) {
        super(R.layout.hlbase_item_bank_card, data);
        this.type = type;
    }

    @Override
    public void convert(BaseViewHolder helper, BankCardListResult.BankCardBean item) {
        ImageView ivFold = helper.getView(R.id.ivFold);
        if (type == 0) {
            helper.setText(R.id.tvType, "银行卡");
            Glide.with(mContext).load(item.getAcctImgUrl()).into(ivFold);
        } else {
            helper.setText(R.id.tvType, "开户许可证");
            Glide.with(mContext).load(item.getCertImgUrl()).into(ivFold);
        }
        // The branch text is prefixed with a fixed label. Clicks on ivMore and ivFold are reported
        // through the adapter's child-click callback.
        helper.setText(R.id.tvBankCardName, item.getBankType_())
                .setText(R.id.tvBankCardNumber, item.getAcctNo())
                .setText(R.id.tvBranch, "开户支行/分理处   " + item.getOpenBankBranch())
                .addOnClickListener(R.id.ivMore, R.id.ivFold);
        CheckBox cbDefault = helper.getView(R.id.cbDefault);
        // The row may be rebound with another row's listener still attached; it is set again below.
        cbDefault.setOnCheckedChangeListener(null);
        // A defaultFlag of 1 means default. Any other value renders as unchecked with the "设为默认"
        // text.
        cbDefault.setChecked(item.getDefaultFlag()==1);
        if (item.getDefaultFlag()==1) {
            cbDefault.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
            cbDefault.setText(type == 0 ? "默认银行卡" : "默认银行账户");
        } else {
            cbDefault.setTextColor(mContext.getResources().getColor(R.color.fontColorShallowBlack));
            cbDefault.setText("设为默认");
        }
        // Attached only after setChecked, so the programmatic check above does not fire it.
        cbDefault.setOnCheckedChangeListener(new BankCardCheckedListener(this, helper));
        // rlFold is visible only while the item is expanded, and the ivMore arrow switches to the
        // put-away icon in that state.
        helper.setGone(R.id.rlFold, item.isExpand()).setImageResource(R.id.ivMore, item.isExpand() ? R.drawable.hlbase_icon_put_away : R.drawable.hlbase_icon_drop_down);
    }

    public void updateExpand(int position, boolean expand) {
        this.getData().get(position).setExpand(expand);
        // notifyItemChanged rebinds just this position through convert.
        notifyItemChanged(position);
    }

    public void updateDefaultFlag(int position, boolean defaultFlag) {
        // The flag is inverted: passing true stores 0 and false stores 1. Example:
        // updateDefaultFlag(2, true) sets item 2's flag to 0, so that row redraws unchecked.
        this.getData().get(position).setDefaultFlag(defaultFlag?0:1);
        notifyItemChanged(position);
    }
}
