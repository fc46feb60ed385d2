/*
 * Shows platform check messages and whether each has been answered. The ack status decides the
 * look of the status label and whether the responder name and time rows are shown. The status
 * label is registered for child clicks in every row.
 */
package com.norvano.beidou.adapter;

import android.graphics.Color;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.result.PlatformCheckResult;

import java.util.List;

public class PlatformCheckAdapter extends BaseQuickAdapter<PlatformCheckResult, BaseViewHolder> {

    public PlatformCheckAdapter(@Nullable List<PlatformCheckResult> data) {
        super(R.layout.item_platform_check, data);
    }

    @Override
    public void convert(BaseViewHolder helper, PlatformCheckResult item) {
        // "0":"未回复" "1":"已回复"
        if ("0".equals(item.getAckStatus())) {
            // The unanswered state shows a reply prompt in the primary colour and sets the four
            // responder fields GONE.
            helper.setText(R.id.tv_status, "回复>>")
                    .setTextColor(R.id.tv_status, ContextCompat.getColor(mContext, R.color.colorPrimary))
                    .setGone(R.id.tv_ack_user_name_title, false)
                    .setGone(R.id.tv_ack_user_name, false)
                    .setGone(R.id.tv_ack_time_title, false)
                    .setGone(R.id.tv_ack_time, false);
        } else {
            // The answered state greys the label and makes the responder fields VISIBLE again,
            // which a recycled unanswered row needs.
            helper.setText(R.id.tv_status, "已回复")
                    .setTextColor(R.id.tv_status, Color.parseColor("#CCCCCC"))
                    .setGone(R.id.tv_ack_user_name_title, true)
                    .setGone(R.id.tv_ack_user_name, true)
                    .setGone(R.id.tv_ack_time_title, true)
                    .setGone(R.id.tv_ack_time, true);

        }
        // The ack time is formatted in every row, including unanswered ones where its view is
        // hidden.
        helper.setText(R.id.tv_name, item.getGovName())
                .setText(R.id.tv_msg_type, item.getSubMsgType())
                .setText(R.id.tv_check_content, item.getMessage())
                .setText(R.id.tv_check_time, TimeUtils.millis2String(item.getCheckTime(), "yyyy-MM-dd HH:mm:ss"))
                .setText(R.id.tv_ack_user_name, item.getAckUserName())
                .setText(R.id.tv_ack_time, TimeUtils.millis2String(item.getCheckAckTime(), "yyyy-MM-dd HH:mm:ss"))
                .addOnClickListener(R.id.tv_status);

    }

}
