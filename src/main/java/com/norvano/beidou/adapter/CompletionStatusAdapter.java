/*
 * Shows dictionary entries as chips styled by each entry's chosen flag. Nothing here changes the
 * flags: callers toggle them and notify the adapter.
 */
package com.norvano.beidou.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.norvano.beidou.R;

import java.util.List;

public class CompletionStatusAdapter extends BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder> {
    public CompletionStatusAdapter(@Nullable List<DictionaryResult.Dictionary> data) {
        super(R.layout.item_dynamic_choice, data);
    }

    @Override
    public void convert(BaseViewHolder helper, DictionaryResult.Dictionary item) {

        helper.setText(R.id.txt_category, item.getText());

        // setVisible hides the image with INVISIBLE rather than GONE, so unchosen chips keep the
        // same size as chosen ones.
        if (item.isChosen()) {
            helper.setTextColor(R.id.txt_category, Color.parseColor("#0532AB"));
            helper.setBackgroundColor(R.id.txt_category, Color.parseColor("#DBE8FF"));
            helper.setVisible(R.id.image, true);
        }else{
            helper.setTextColor(R.id.txt_category, Color.parseColor("#666666"));
            helper.setBackgroundColor(R.id.txt_category, Color.parseColor("#F5F5F5"));
            helper.setVisible(R.id.image, false);
        }
    }


}
