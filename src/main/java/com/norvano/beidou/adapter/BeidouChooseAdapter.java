/*
 * A choice list of dictionary entries that works in two modes. With multiChoice set, every entry
 * whose chosen flag is true is highlighted. Otherwise only the row at selectedPosition is
 * highlighted. A click passes the row's current position to selectPosition, which records it and
 * flips that entry's chosen flag. Every row is then rebound, so the highlight moves in single
 * mode.
 */
package com.norvano.beidou.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.norvano.beidou.R;

public class BeidouChooseAdapter extends BaseQuickAdapter<DictionaryResult.Dictionary, BaseViewHolder> {
    /**
     * False by default, which gives single-selection mode.
     */
    public boolean multiChoice;
    /**
     * Defaults to 0, so in single mode the first row shows as selected until another position is
     * set.
     */
    public int selectedPosition;

    protected BeidouChooseAdapter() {
        super(0);
    }


    @Override
    public void convert(BaseViewHolder helper, DictionaryResult.Dictionary item) {

        helper.setText(R.id.txt_category, item.getText());

        // Both branches set the text colour, background and check image, so a recycled row never
        // keeps the previous row's highlight.
        if (multiChoice) {
            if (item.isChosen()) {
                helper.setTextColor(R.id.txt_category, Color.parseColor("#0532AB"));
                helper.setBackgroundColor(R.id.txt_category, Color.parseColor("#DBE8FF"));
                helper.setVisible(R.id.image, true);
            }else{
                helper.setTextColor(R.id.txt_category, Color.parseColor("#666666"));
                helper.setBackgroundColor(R.id.txt_category, Color.parseColor("#F5F5F5"));
                helper.setVisible(R.id.image, false);
            }
        }else {
            // Compares against the holder's position at bind time, not against the item's chosen
            // flag.
            if (selectedPosition == helper.getAdapterPosition()) {
                helper.setTextColor(R.id.txt_category, Color.parseColor("#0532AB"));
                helper.setBackgroundColor(R.id.txt_category, Color.parseColor("#DBE8FF"));
                helper.setVisible(R.id.image, true);
            } else {
                helper.setTextColor(R.id.txt_category, Color.parseColor("#666666"));
                helper.setBackgroundColor(R.id.txt_category, Color.parseColor("#F5F5F5"));
                helper.setVisible(R.id.image, false);
            }
        }

        // The position is read when the click happens rather than captured at bind time, so it
        // stays right after items shift. Rebinding the full range clears the old highlight in
        // single mode.
        helper.itemView.setOnClickListener(v -> {
            selectPosition(helper.getAdapterPosition());
            notifyItemRangeChanged(0, getItemCount());
        });
    }

    /**
     * Stores the position and flips the chosen flag of that entry. Calling it twice on the same
     * row restores the flag, for example false, then true, then false.
     */
    public void selectPosition(int position) {
        selectedPosition = position;
        // -1 is RecyclerView.NO_POSITION, which a detached holder returns. It returns before
        // indexing into the data list, so the get below never sees -1.
        if (position == -1) {
            return;
        }

        getData().get(position).setChosen(!getData().get(position).isChosen());
    }
}
