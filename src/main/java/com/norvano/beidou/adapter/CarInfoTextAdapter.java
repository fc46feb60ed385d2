/*
 * Shows title and content pairs. The content is written to both txt_content and the scrolling
 * txtValue view.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.widget.MarqueeTextView;
import com.norvano.beidou.R;
import com.norvano.beidou.model.CarInfoText;

import java.util.List;

public class CarInfoTextAdapter extends BaseQuickAdapter<CarInfoText, BaseViewHolder> {

    public CarInfoTextAdapter(@Nullable List<CarInfoText> data) {
        super(R.layout.item_car_info_text, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CarInfoText item) {
        helper.setText(R.id.txt_text_title,item.getTitle())
                .setText(R.id.txt_content,item.getContent())
                .setText(R.id.txtValue,item.getContent());

        MarqueeTextView textView = helper.getView(R.id.txtValue);

        // Android runs a TextView marquee only while the view is selected or focused. Without this
        // the text in txtValue stays still.
        textView.setSelected(true);
    }
}
