/*
 * Shows car status tiles, each with a count, a label and an icon taken from the item.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.HomeCarStatusBean;

import java.util.List;

public class HomeCarStatusAdapter extends BaseQuickAdapter<HomeCarStatusBean, BaseViewHolder> {
    public HomeCarStatusAdapter(@Nullable List<HomeCarStatusBean> data) {
        super(R.layout.item_home_status, data);
    }

    @Override
    public void convert(BaseViewHolder helper, HomeCarStatusBean item) {
        // getResPic() is passed to setImageResource, so it must be a valid drawable resource id.
        helper.setText(R.id.txt_status_num,item.getNum())
                .setText(R.id.txt_status_name,item.getContent())
                .setImageResource(R.id.image,item.getResPic());
    }
}
