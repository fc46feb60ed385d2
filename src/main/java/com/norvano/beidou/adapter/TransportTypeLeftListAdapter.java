/*
 * Renders the left column of a two-level transport-type picker, whose items can be of two
 * dictionary types. StumpListDictionaryResult items show their name and are highlighted only when
 * chosen. DictionaryResult items are always drawn in the highlighted style. Items of any other
 * type leave the row's views unchanged.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.BaseDictionary;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.StumpListDictionaryResult;
import com.norvano.beidou.R;

import java.util.List;

public class TransportTypeLeftListAdapter extends BaseQuickAdapter<BaseDictionary, BaseViewHolder> {

    public TransportTypeLeftListAdapter(@Nullable List<BaseDictionary> data) {
        super(R.layout.item_transport_type_left_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDictionary item) {

        // The StumpListDictionaryResult check runs first, so an item of that type always takes
        // this branch.
        if (item instanceof StumpListDictionaryResult) {
            StumpListDictionaryResult borderDictionary = (StumpListDictionaryResult) item;
            helper.setText(R.id.tv_item, borderDictionary.getDictName());
            // Background, text colour and check mark are all set in both branches, so a recycled
            // highlighted row reverts fully when it is not chosen.
            if (borderDictionary.isChosen()) {
                helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.color_ffffff));
                helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.colorPrimary));
                helper.setVisible(R.id.iv_item_selected, true);
            } else {
                helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.color_f7f7f7));
                helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.color_4c4c4c));
                helper.setVisible(R.id.iv_item_selected, false);
            }
        } else if (item instanceof DictionaryResult) {

            DictionaryResult dictionary = (DictionaryResult) item;
            helper.setText(R.id.tv_item, dictionary.getEntryName());
            // No chosen check here: every DictionaryResult row gets the white background, primary
            // text and a visible check mark.
            helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.color_ffffff));
            helper.setTextColor(R.id.tv_item, ContextCompat.getColor(mContext, R.color.colorPrimary));
            helper.setVisible(R.id.iv_item_selected, true);
        }

    }
}
