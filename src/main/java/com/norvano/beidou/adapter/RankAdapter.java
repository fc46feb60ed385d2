/*
 * Draws a ranked list of provinces with their counts. The rank comes from the row's adapter
 * position, not from the item: positions 0 to 2 get medal images and every later row shows its
 * position as a number.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.result.RankResult;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankResult, BaseViewHolder> {

    public RankAdapter(@Nullable List<RankResult> data) {
        super(R.layout.item_rank, data);
    }

    @Override
    public void convert(BaseViewHolder helper, RankResult item) {
        // Every branch sets both iv_rank and tv_rank, so a recycled medal row cannot keep its
        // image when it becomes a numbered row.
        if (helper.getAdapterPosition() == 0) {
            helper.setImageResource(R.id.iv_rank, R.drawable.ic_rank_first)
                    .setVisible(R.id.iv_rank, true)
                    .setVisible(R.id.tv_rank, false);
        } else if (1 == helper.getAdapterPosition()) {
            helper.setImageResource(R.id.iv_rank, R.drawable.ic_rank_second)
                    .setVisible(R.id.iv_rank, true)
                    .setVisible(R.id.tv_rank, false);
        } else if (2 == helper.getAdapterPosition()) {
            helper.setImageResource(R.id.iv_rank, R.drawable.ic_rank_third)
                    .setVisible(R.id.iv_rank, true)
                    .setVisible(R.id.tv_rank, false);
        } else {
            // Numbers are one-based, e.g. adapter position 3 shows "4"; hidden views use INVISIBLE
            // and keep their space.
            helper.setVisible(R.id.iv_rank, false)
                    .setVisible(R.id.tv_rank, true)
                    .setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() + 1));
        }
        helper.setText(R.id.tv_name, item.getProvince())
                .setText(R.id.tv_alarm_count, item.getAreaCount());

    }
}
