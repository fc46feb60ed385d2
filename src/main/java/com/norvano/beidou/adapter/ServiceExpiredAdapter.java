/*
 * Lists vehicles whose service is expired or expiring, with plate, company and end time. The
 * serviceType chosen at construction styles every row alike.
 */
package com.norvano.beidou.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.norvano.beidou.R;
import com.norvano.beidou.model.ServiceExpiredResult;

import java.util.List;

public class ServiceExpiredAdapter extends BaseQuickAdapter<ServiceExpiredResult, BaseViewHolder> {

    /**
     * When set to "3", the end time is red and the car-number title is shown; for any other value,
     * including null, the end time is orange and the title is GONE.
     */
    public String serviceType;

    public ServiceExpiredAdapter(@Nullable List<ServiceExpiredResult> data, String serviceType) {
        super(R.layout.item_service_expired, data);
        this.serviceType = serviceType;
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceExpiredResult item) {
        helper.setTextColor(R.id.tv_end_time, "3".equals(serviceType) ? ContextCompat.getColor(mContext, R.color.color_ff0000)
                : ContextCompat.getColor(mContext, R.color.color_ff921c));

        // setGone(id, true) makes the view VISIBLE, so the title shows only for type "3".
        helper.setGone(R.id.tv_car_number_title, "3".equals(serviceType))
                .setText(R.id.tv_name, item.getCarNumber() + "(" + item.getCarNumberColourTypeText() + ")")
                .setText(R.id.tv_car_company, item.getCompanyName())
                .setText(R.id.tv_end_time, TimeUtils.millis2String(item.getServiceDateEnd(), "yyyy-MM-dd HH:mm:ss"))
                .addOnClickListener(R.id.layout_item);
    }
}
