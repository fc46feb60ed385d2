/*
 * Binds each CarInfo to one list row: the plate, terminal, SIM and VIN texts are filled from the
 * car, and an edit action's icon and label are chosen from the car's source value. The edit text
 * is registered as a child view, so taps on it go to the adapter's item-child click listener
 * rather than the row click listener.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.CarInfo;

import java.util.List;

/**
 * 车辆管理列表
 */
public class VehicleManagerAdapter extends BaseQuickAdapter<CarInfo, BaseViewHolder> {

    public VehicleManagerAdapter(@Nullable List<CarInfo> data) {
        // BaseQuickAdapter takes this integer as the layout resource for every row, and data as
        // the initial rows.
        super(2131427540, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CarInfo car) {
        helper.setText(R.id.tv_carNo, car.getCarNumber())
                .setText(R.id.tv_terminal, car.getTerminalId())
                .setText(R.id.tv_sim, car.getSimNo())
                .setText(R.id.tv_carVin, car.getCarVin());
        // Only source values 1 and 2 set the icon and label: 1 shows 编辑 and 2 shows 补全资料.
        if (car.getSource() == 1) {
            helper.setImageDrawable(R.id.iv_edit, ContextCompat.getDrawable(mContext, 2131165499));
            helper.setText(R.id.tv_edit, "编辑");
        } else if (car.getSource() == 2) {
            helper.setImageDrawable(R.id.iv_edit, ContextCompat.getDrawable(mContext, 2131165523));
            helper.setText(R.id.tv_edit, "补全资料");
        }
        helper.addOnClickListener(R.id.tv_edit);
    }
}
