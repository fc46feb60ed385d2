/*
 * Shows the function entries on a grid. Each entry's icon is picked by matching its title text
 * against a fixed set of function names, and the title itself is shown under the icon.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.CommonRecycleBean;

import java.util.List;

public class MineFunctionAdapter extends BaseQuickAdapter<CommonRecycleBean, BaseViewHolder> {
    public MineFunctionAdapter(@Nullable List<CommonRecycleBean> data) {
        super(R.layout.item_mine_function, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommonRecycleBean item) {
        // Matching is on exact title text, and a switch on a null String throws. A title matching
        // no case sets no image, so the ImageView keeps whatever the layout or its previous
        // binding gave it.
        switch (item.getTitle()) {
            case "平台查岗":
                // Context.getDrawable(int) requires API 21 or higher. The other adapters fetch
                // resources through ContextCompat instead.
                helper.setImageDrawable(R.id.image, mContext.getDrawable(R.drawable.platform_report));
                break;
            case "报警车辆":
                helper.setImageDrawable(R.id.image, mContext.getDrawable(R.drawable.alarm_car));
                break;
            case "代理商排行":
                helper.setImageDrawable(R.id.image, mContext.getDrawable(R.drawable.agent_rank));
                break;
            case "服务到期":
                helper.setImageDrawable(R.id.image, mContext.getDrawable(R.drawable.service_expire));
                break;
            case "公司排行":
                helper.setImageDrawable(R.id.image, mContext.getDrawable(R.drawable.company_rank));
                break;
            case "离线车辆":
                helper.setImageDrawable(R.id.image, mContext.getDrawable(R.drawable.offline_car));
                break;
            case "报警待办":
                helper.setImageDrawable(R.id.image, mContext.getDrawable(R.drawable.alarm_todo));
                break;
            case "停车查询":
                helper.setImageDrawable(R.id.image, mContext.getDrawable(R.drawable.stop_car_search));
                break;
        }
        // The title is shown for every entry, whether or not a case matched.
        helper.setText(R.id.txt_content, item.getTitle());
    }
}
