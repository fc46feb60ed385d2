/*
 * Shows bank branch rows, each with a name and a chosen or unchosen icon taken from the Branch's
 * isClick flag.
 */
package com.dorrotor.hlbaselibrary.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.BankResult;

import java.util.List;

public class BankAdapter extends BaseQuickAdapter<BankResult.Branch, BaseViewHolder> {

    public BankAdapter(@Nullable List<BankResult.Branch> data) {
        super(R.layout.hlbase_item_bank, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BankResult.Branch item) {
        // The icon is set in both branches so that a recycled row never keeps the previous item's
        // image.
        if (item.isClick()) {
            helper.setImageResource(R.id.image, R.drawable.hlbase_icon_choosen);
        } else
            helper.setImageResource(R.id.image, R.drawable.hlbase_icon_unchoosen);
        helper.setText(R.id.text, item.getName());
    }
}
