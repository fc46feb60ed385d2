/*
 * Lists cars for one status chosen when the adapter is built. With statusCode "-1", every row
 * reads "从未上线" in red and the divider view is shown. Any other code hides the divider and shows
 * the last report time in orange. The rest of each row shows the car number with its colour type,
 * the company, and the offline time formatted by the item itself.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.result.ParkAndOfflineResult;

import java.util.List;

public class OfflineCarAdapter extends BaseQuickAdapter<ParkAndOfflineResult, BaseViewHolder> {

    /**
     * Applies to every row at once. It must be non-null, since convert calls equals on it.
     */
    public String statusCode;

    public OfflineCarAdapter(@Nullable List<ParkAndOfflineResult> data, String statusCode) {
        super(R.layout.item_offline_car, data);
        // statusCode -1 = 从未上线
        this.statusCode = statusCode;
    }

    @Override
    public void convert(BaseViewHolder helper, ParkAndOfflineResult item) {
        // One branch is taken for the whole list, because statusCode is per adapter, not per item.
        if (statusCode.equals("-1")) {
            helper.setGone(R.id.view, true)
                    .setTextColor(R.id.txt_time_str, ContextCompat.getColor(mContext, R.color.app_red))
                    .setText(R.id.txt_time_str, "从未上线");
        } else {
            helper.setGone(R.id.view, false)
                    .setTextColor(R.id.txt_time_str, ContextCompat.getColor(mContext, R.color.app_orange))
                    .setText(R.id.txt_time_str, TimeUtils.millis2String(item.getReportTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // The title reads as car number followed by the colour type in parentheses. Taps on
        // R.id.text reach the adapter's item-child click listener.
        helper.setText(R.id.txt_text_title, item.getCarNumber() + "(" + item.getCarNumberColourType_() + ")")
                .setText(R.id.txt_company, item.getCompanyName())
                .setText(R.id.txt_car_info, item.formatDateTime(item.getOfflineTime()))
                .addOnClickListener(R.id.text);
    }
}
