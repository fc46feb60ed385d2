/*
 * Lists dictionary entries as selectable rows using the bank item layout, with the icon taken from
 * isChosen and the label from getText.
 */
package com.dorrotor.hlbaselibrary.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;

import java.util.List;

public class ChooseBankCardAdapter extends BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder> {

    public ChooseBankCardAdapter(@Nullable List<DictionaryResult.Dictionary> data) {
        super(R.layout.hlbase_item_bank, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DictionaryResult.Dictionary item) {
        // Both branches set the image, which keeps recycled rows from showing a stale selection.
        if (item.isChosen()) {
            helper.setImageResource(R.id.image, R.drawable.hlbase_icon_choosen);
        } else
            helper.setImageResource(R.id.image, R.drawable.hlbase_icon_unchoosen);
        helper.setText(R.id.text, item.getText());
    }
}
