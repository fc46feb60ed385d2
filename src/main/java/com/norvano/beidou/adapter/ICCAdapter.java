/*
 * Shows a selectable list of card records in the shared item_text layout, with iccid as the title
 * and msisdn as the subtitle. Each record's own selected flag decides whether the row uses the
 * primary colour and a check mark. Selection is changed only outside this adapter.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.result.ICCResult;

import java.util.List;

public class ICCAdapter extends BaseQuickAdapter<ICCResult,BaseViewHolder> {


    public ICCAdapter(@Nullable List<ICCResult> data) {
        super(R.layout.item_text, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ICCResult item) {
        // Both branches set both colours and the check mark, so a recycled row cannot keep the
        // previous record's highlight.
        if(item.isSelected()){
            helper.setTextColor(R.id.txt_text_title,ContextCompat.getColor(mContext,R.color.colorPrimary))
                    .setTextColor(R.id.txt_content,ContextCompat.getColor(mContext,R.color.colorPrimary))
                    .setGone(R.id.img_selected,true);
        }else{
            helper.setTextColor(R.id.txt_text_title,ContextCompat.getColor(mContext,R.color.app_primary_text_color))
                    .setTextColor(R.id.txt_content,ContextCompat.getColor(mContext,R.color.app_secondary_text_color))
                    .setGone(R.id.img_selected,false);
        }

        // The texts are set after the styling, but the order does not matter because the two touch
        // different properties.
        helper.setText(R.id.txt_text_title, item.getIccid())
                .setText(R.id.txt_content,item.getMsisdn());
    }
}
