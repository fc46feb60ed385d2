/*
 * Binds one vehicle per row of an organization's car list: plate, last report time, status line,
 * media and status icons, address, and a selection toggle. When a car has no formatted address but
 * has coordinates, convert starts an RxJava reverse-geocode lookup on the io scheduler and
 * delivers the result on the main thread. Each lookup is held in requestManager and also tagged on
 * the row's address view. Because rows are recycled, the next bind of that row can find the old
 * lookup and cancel it before starting a new one.
 */
package com.norvano.beidou.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.R;
import com.norvano.beidou.model.OrganizitionCar;

import app.listeners.adapter.OrganizationCarAddressConsumer;
import app.listeners.adapter.OrganizationCarErrorConsumer;
import app.listeners.adapter.ReverseGeocodeFunction;

import com.beidou.app.util.CarStatusFormatter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OrganizationCarsAdapter extends BaseQuickAdapter<OrganizitionCar, BaseViewHolder> {

    /**
     * Built from the context passed to the constructor and shared by every row's lookup;
     * getGeocodeSearch exposes it as well.
     */
    public GeocodeSearch geocodeSearch;

    /**
     * Holds the lookups that convert starts; removing one from here also disposes it.
     */
    public CompositeDisposable requestManager = new CompositeDisposable();

    public OrganizationCarsAdapter(Context context, @Nullable List<OrganizitionCar> data) {
        super(R.layout.item_organization_car, data);
        geocodeSearch = new GeocodeSearch(context);
    }

    @Override
    public void convert(BaseViewHolder helper, OrganizitionCar item) {
        helper.setText(R.id.tv_car_number, item.getCarNumber());
        // A report time of 0 is treated as "never reported" and shown as "--" rather than as a
        // formatted epoch date.
        if (item.getReportTime() == 0) {
            helper.setText(R.id.tv_time, "--");
        } else {
            helper.setText(R.id.tv_time, TimeUtils.millis2String(item.getReportTime(), "yyyy-MM-dd HH:mm:ss"));
        }
        // Joins status text, speed and heading with spaces, e.g. speed 60 gives "<status> 60km/h
        // <course>".
        helper.setText(R.id.tv_status, CarStatusFormatter.getInstance().getStatusText(item.getStatus()) + " " + item.getSpeed() + "km/h " + CarStatusFormatter.getInstance().getCourseText(item.getCourse()));

        // The media icon is shown (VISIBLE) only for cars with smart video, and its drawable
        // follows the online state; for all other cars it is GONE.
        if (item.haveSmartVideo()) {
            helper.setGone(R.id.iv_media, true);
            if (item.isCarOnline()) {
                helper.setImageDrawable(R.id.iv_media, ContextCompat.getDrawable(mContext, R.drawable.ic_media_online));
            } else {
                helper.setImageDrawable(R.id.iv_media, ContextCompat.getDrawable(mContext, R.drawable.ic_media_offline));
            }
        } else {
            helper.setGone(R.id.iv_media, false);
        }


        // Any status other than 1 to 4 falls back to the same running icon as status 2.
        if (item.getStatus() == 1) {
            helper.setImageDrawable(R.id.iv_car_icon, ContextCompat.getDrawable(mContext, R.drawable.ic_car_parking));//停驶
        } else if (item.getStatus() == 2) {
            helper.setImageDrawable(R.id.iv_car_icon, ContextCompat.getDrawable(mContext, R.drawable.ic_car_run));//运行
        } else if (item.getStatus() == 3) {
            helper.setImageDrawable(R.id.iv_car_icon, ContextCompat.getDrawable(mContext, R.drawable.ic_car_offline));//离线
        } else if (item.getStatus() == 4) {
            helper.setImageDrawable(R.id.iv_car_icon, ContextCompat.getDrawable(mContext, R.drawable.ic_car_untreated_alarm));//有报警
        } else {
            helper.setImageDrawable(R.id.iv_car_icon, ContextCompat.getDrawable(mContext, R.drawable.ic_car_run));//运行
        }

        // A lookup still running for the car this row showed before is cancelled first.
        Object pending = helper.getView(R.id.tv_address).getTag(R.id.tv_address);
        if (pending instanceof Disposable) {
            // CompositeDisposable.remove disposes the lookup, so a late result cannot write
            // another car's address into this recycled row.
            requestManager.remove((Disposable) pending);
        }
        // Cleared on every bind so a row whose new car needs no lookup carries no stale handle.
        helper.getView(R.id.tv_address).setTag(R.id.tv_address, null);
        // Three cases: a formatted address is shown as is; with coordinates it is looked up; with
        // neither, "--" is shown.
        if (TextUtils.isEmpty(item.getFormatAddress())) {
            if (!ListUtil.isEmpty(item.getLocation())) {
                // Blanked while the lookup runs so the previous car's address does not linger in
                // the recycled row.
                helper.setText(R.id.tv_address, "");
                // The location list is read as [longitude, latitude], since index 1 is passed as
                // the latitude argument of LatLonPoint.
                Disposable lookup = Observable.just(new LatLonPoint(item.getLocation().get(1), item.getLocation().get(0)))
                        .subscribeOn(Schedulers.io())
                        .map(new ReverseGeocodeFunction(this))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new OrganizationCarAddressConsumer(this, helper, item), new OrganizationCarErrorConsumer(this, helper));
                requestManager.add(lookup);
                // Tagging under the view's own id lets the next convert of this row find and
                // cancel this lookup.
                helper.getView(R.id.tv_address).setTag(R.id.tv_address, lookup);
            } else {
                helper.setText(R.id.tv_address, "--");
            }
        } else {
            helper.setText(R.id.tv_address, item.getFormatAddress());
        }

        // 离线状态订阅按钮隐藏
        if ("0".equals(item.getOnlineFlag())) {
            // An online flag of "0" hides the select icon with INVISIBLE, keeping its space; null
            // or any other value shows it.
            helper.setVisible(R.id.iv_select, false);
        } else {
            helper.setVisible(R.id.iv_select, true);
        }

        // 选中状态设置
        if (item.isChosen()) {
            helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.ic_click_selected));
        } else {
            helper.setImageDrawable(R.id.iv_select, mContext.getDrawable(R.drawable.ic_click_select));
        }

        helper.addOnClickListener(R.id.iv_select, R.id.iv_media, R.id.iv_media, R.id.iv_car_detail);
    }

    /**
     * 获取高德解析服务
     */
    public static GeocodeSearch getGeocodeSearch(OrganizationCarsAdapter adapter) {
        // Static accessor returning the adapter's shared GeocodeSearch instance.
        return adapter.geocodeSearch;
    }
}
