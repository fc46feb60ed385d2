/*
 * Shows vehicle transfer applications and their review state. Status 0 (pending) and 3 (rejected)
 * show the apply time with the edit and convert controls. Any other status is treated as passed:
 * it shows the passed stamp and hides those controls.
 */
package com.norvano.beidou.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.CarInfo;

import java.util.List;

public class TransferListAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {
    public TransferListAdapter(@Nullable List<CarInfo> data) {
        super(R.layout.item_transfer_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CarInfo item) {
        helper.setText(R.id.tv_car_number, item.getCarNumber())
                .setText(R.id.tv_car_vin, item.getCarVin());

        // Fetched once because the state label also needs a left drawable, which the holder
        // helpers do not set.
        TextView tvState = helper.getView(R.id.tv_state);
        // Each branch sets every toggled view, so a recycled row never keeps a previous state's
        // controls or icon.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getApplyTime(), "MM-dd HH:mm:ss"));
            helper.setVisible(R.id.edit, true);
            helper.setVisible(R.id.tv_cellphone, false);
            helper.setVisible(R.id.iv_passed, false);
            helper.setVisible(R.id.tv_apply_convert, true);
            tvState.setText("待审核");
            tvState.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary));
            tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_car_audit_state), null, null, null);
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getApplyTime(), "MM-dd HH:mm:ss"));
            helper.setVisible(R.id.edit, true);
            helper.setVisible(R.id.tv_cellphone, true);
            helper.setVisible(R.id.iv_passed, false);
            helper.setVisible(R.id.tv_apply_convert, true);
            helper.setText(R.id.tv_state, "审核不通过")
                    .setText(R.id.tv_cellphone, item.getRemark())
                    .setTextColor(R.id.tv_state, ContextCompat.getColor(mContext, R.color.color_ff0000));
            tvState.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.ic_car_audit_state_not_pass), null, null, null);
        } else {
            // Passed rows use GONE, which frees the space, while the other branches use
            // setVisible.
            helper.setGone(R.id.tv_apply_convert, false);
            helper.setGone(R.id.edit, false);
            helper.setVisible(R.id.iv_passed, true);
            helper.setVisible(R.id.tv_cellphone, false);
            tvState.setText("");
            // The label text and icon are cleared but its colour is left as it was.
            tvState.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Source 1 shows the check time; any other source shows the network change time.
            if (item.getSource() == 1) {
                helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getCheckTime(), "MM-dd HH:mm:ss"));
            } else {
                helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getNetworkChangeTime(), "MM-dd HH:mm:ss"));
            }
        }
        // Registered in every branch, even though the convert button is GONE for passed rows.
        helper.addOnClickListener(R.id.tv_apply_convert);
    }
}
