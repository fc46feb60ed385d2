/*
 * Renders the right column of the transport-type picker as text only. It takes the dict name from
 * StumpListDictionaryResult items and the text from DictionaryResult.Dictionary items, and writes
 * nothing for other types.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.BaseDictionary;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.model.result.StumpListDictionaryResult;
import com.norvano.beidou.R;

import java.util.List;

public class TransportTypeRightListAdapter extends BaseQuickAdapter<BaseDictionary, BaseViewHolder> {

    public TransportTypeRightListAdapter(@Nullable List<BaseDictionary> data) {
        super(R.layout.item_transport_type_right_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, BaseDictionary item) {
        // Unlike the left list, this adapter matches the nested DictionaryResult.Dictionary type
        // rather than DictionaryResult itself.
        if (item instanceof StumpListDictionaryResult) {
            StumpListDictionaryResult borderDictionary = (StumpListDictionaryResult) item;
            helper.setText(R.id.tv_item, borderDictionary.getDictName());
        } else if (item instanceof DictionaryResult.Dictionary) {
            DictionaryResult.Dictionary dictionary = (DictionaryResult.Dictionary) item;
            helper.setText(R.id.tv_item, dictionary.getText());
        }
    }
}
