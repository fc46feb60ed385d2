/*
 * Shows one section of a vehicle's details as a label/value list, chosen by the "status" argument,
 * from the OrganizitionCarDetail passed as the "data" argument. initViews reads both arguments and
 * then sets the address field before building the list. When the car has coordinates, it runs an
 * AMap reverse geocode on the io scheduler and calls refreshInfoList on the main thread; otherwise
 * it uses "--" at once. refreshInfoList rebuilds the items and the adapter from carDetail and
 * address, so it must run after both are set. Only the vehicle section shows the address.
 */
package com.norvano.beidou.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.blankj.utilcode.util.TimeUtils;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.norvano.beidou.R;
import com.norvano.beidou.adapter.CarInfoTextAdapter;
import com.norvano.beidou.base.BeidouBaseFragment;
import com.norvano.beidou.model.CarInfoText;
import com.norvano.beidou.model.result.OrganizitionCarDetail;

import com.beidou.app.util.CarStatusFormatter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 信息tab
 *
 */
public class InfoFragment extends BeidouBaseFragment {
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Replaced by a new list on every refreshInfoList call. The adapter created there holds this
     * same list, so rows added after setAdapter appear once notifyDataSetChanged runs.
     */
    public List<CarInfoText> infoItems;
    public CarInfoTextAdapter infoAdapter;
    /**
     * Section key from the "status" argument. refreshInfoList handles only "车辆信息", "终端信息" and
     * "归属信息"; any other value gives an empty list.
     */
    public String infoType;
    public OrganizitionCarDetail carDetail;
    /**
     * Text for the 位置 row. initViews sets it from carDetail, the geocode result or "--" just
     * before each refreshInfoList call.
     */
    public String address;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_recyclerview;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if(getArguments() != null){
            infoType = getArguments().getString("status");
            carDetail = (OrganizitionCarDetail) getArguments().getSerializable("data");
        }

        GeocodeSearch geocodeSearch = new GeocodeSearch(context);

        // The location list holds longitude at index 0 and latitude at index 1, so the two are
        // swapped into LatLonPoint's latitude-first order. For example, [116.40, 39.90] becomes
        // latitude 39.90, longitude 116.40.
        if(!ListUtil.isEmpty(carDetail.getLocation())){
            disposables.add(Observable.just(new LatLonPoint(carDetail.getLocation().get(1), carDetail.getLocation().get(0)))
                    .subscribeOn(Schedulers.io())
                    .map(latLonPoint -> {
                        // getFromLocation blocks until the lookup returns, which is why the chain
                        // subscribes on the io scheduler. The query uses a 50-metre radius and
                        // AMap coordinates.
                        RegeocodeAddress regeocodeAddress = geocodeSearch.getFromLocation(
                                new RegeocodeQuery(latLonPoint, 50, GeocodeSearch.AMAP));
                        // A missing result maps to an empty string rather than null, because
                        // RxJava 2 does not accept null from map.
                        if (regeocodeAddress == null || regeocodeAddress.getFormatAddress() == null) {
                            return "";
                        }
                        return regeocodeAddress.getFormatAddress();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        // An address already held by carDetail wins over the geocoded one. The
                        // geocode result is used only when that field is empty.
                        if(!TextUtils.isEmpty(carDetail.getAddress())){
                            //刷新地址
                            address = carDetail.getAddress();
                            refreshInfoList();
                        }else {
                            address = result;
                            refreshInfoList();
                        }
                    }, throwable -> {
                        // On a lookup error the car's own address is used, even when it is empty.
                        address = carDetail.getAddress();
                        refreshInfoList();
                    }));

        }else {
            // Without coordinates there is no lookup, so the list is built synchronously with "--"
            // as the address.
            address = "--";
            refreshInfoList();
        }


    }

    /**
     * Rebuilds from scratch on each call, with a new layout manager, list and adapter, so rows
     * from an earlier build never remain.
     */
    public final void refreshInfoList(){
        infoItems = new ArrayList<>();

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        infoAdapter = new CarInfoTextAdapter(infoItems);
        recyclerView.setAdapter(infoAdapter);
        if(!TextUtils.isEmpty(infoType)){
            switch (infoType){
                case "车辆信息":
                    // An empty label/value pair is added as a blank row, here at the top and in
                    // the other sections between groups.
                    infoItems.add(new CarInfoText("",""));
                    infoItems.add(new CarInfoText("车牌号：", carDetail.getCarNumber()));
                    infoItems.add(new CarInfoText("车辆名称：", carDetail.getCarName()));
                    infoItems.add(new CarInfoText("驾驶员：", carDetail.getDriverNameShow()));
                    // A report time of 0 means never reported and shows "--". Other values are
                    // epoch milliseconds, shown with the yyyy-MM-dd HH:mm:ss pattern.
                    if(carDetail.getReportTime() == 0){
                        infoItems.add(new CarInfoText("上报时间：", "--"));
                    }else{
                        infoItems.add(new CarInfoText("上报时间：",
                                TimeUtils.millis2String(carDetail.getReportTime(), "yyyy-MM-dd HH:mm:ss")));
                    }

                    // Joins the status text, speed and course text from CarStatusFormatter. For
                    // example, a speed of 60 gives "<status> 60km <course>".
                    infoItems.add(new CarInfoText("速度/方向：",
                            CarStatusFormatter.getInstance().getStatusText(carDetail.getStatus())
                                    + " " + carDetail.getSpeed() + "km " +  CarStatusFormatter.getInstance().getCourseText(carDetail.getCourse())));

                    infoItems.add(new CarInfoText("IC卡驾驶员：", carDetail.getTermianlDriverName()));

                    infoItems.add(new CarInfoText("联系方式：", carDetail.getTermianlDriverPhone()));
                    infoItems.add(new CarInfoText("ACC开关：", carDetail.getAccString()));
                    infoItems.add(new CarInfoText("是否定位：", carDetail.getFixedPositionString()));
                    infoItems.add(new CarInfoText("报警：", carDetail.getAlarmComments()));
                    infoItems.add(new CarInfoText("经纬度：", carDetail.getLocationString()));
                    infoItems.add(new CarInfoText("位置：", address));
                    break;
                case "终端信息":
                    infoItems.add(new CarInfoText("",""));
                    infoItems.add(new CarInfoText("终端ID：", carDetail.getTerminalCode()));
                    infoItems.add(new CarInfoText("SIM卡号：", carDetail.getSimNo()));

                    // Applies the same 0-means-unset rule as the report time, separately to the
                    // first online time and the service end date.
                    if(carDetail.getFirstUpTime() == 0){
                        infoItems.add(new CarInfoText("首次上线：", "--"));
                    }else{
                        infoItems.add(new CarInfoText("首次上线：",
                                TimeUtils.millis2String(carDetail.getFirstUpTime(), "yyyy-MM-dd HH:mm:ss")));
                    }
                    if(carDetail.getServiceDateEnd() == 0){
                        infoItems.add(new CarInfoText("续费截止：", "--"));
                    }else{
                        infoItems.add(new CarInfoText("续费截止：",
                                TimeUtils.millis2String(carDetail.getServiceDateEnd(), "yyyy-MM-dd HH:mm:ss")));
                    }

                    infoItems.add(new CarInfoText("速度/方向：",
                            CarStatusFormatter.getInstance().getStatusText(carDetail.getStatus())
                                    + " " + carDetail.getSpeed() + "km " +  CarStatusFormatter.getInstance().getCourseText(carDetail.getCourse())));

                    infoItems.add(new CarInfoText("终端制造商：", carDetail.getTerminalMakerName()));
                    infoItems.add(new CarInfoText("终端型号：", carDetail.getTerminalModelName()));
                    infoItems.add(new CarInfoText("业务类型：", carDetail.getBizTypeName()));
                    infoItems.add(new CarInfoText("",""));
                    infoItems.add(new CarInfoText("行车记录仪：",carDetail.getTravelRecorderVersionName()));

                    // Business type key "2" adds four device rows after the recorder row, giving
                    // 15 rows instead of 11.
                    if("2".equals(carDetail.getBizTypeKey())){
                        infoItems.add(new CarInfoText("前向预警设备：",carDetail.getForwardWarning()));
                        infoItems.add(new CarInfoText("驾驶舱异常设备：",carDetail.getAbnormalEquipment()));
                        infoItems.add(new CarInfoText("胎压监测设备：",carDetail.getTirePressureDetection()));
                        infoItems.add(new CarInfoText("盲区监测设备：",carDetail.getBlindSpotMonitoringEquipment()));
                    }
                    break;

                case "归属信息":
                    // Without an owner, the same ten rows are added with empty values, so the
                    // section keeps the same shape.
                    if(carDetail.getOwner() != null){
                        infoItems.add(new CarInfoText("",""));
                        infoItems.add(new CarInfoText("代理商：", carDetail.getAgentName()));
                        infoItems.add(new CarInfoText("联系人：", carDetail.getAgentContactsName()));
                        infoItems.add(new CarInfoText("联系电话：", carDetail.getAgentContactsPhone()));
                        infoItems.add(new CarInfoText("",""));
                        infoItems.add(new CarInfoText("公司名称：", carDetail.getCompanyName()));
                        infoItems.add(new CarInfoText("联系人：", carDetail.getCompanyContactsName()));
                        infoItems.add(new CarInfoText("联系电话：", carDetail.getCompanyContactsPhone()));
                        infoItems.add(new CarInfoText("",""));
                        infoItems.add(new CarInfoText("车辆组：", carDetail.getRankName()));
                    }else {
                        infoItems.add(new CarInfoText("",""));
                        infoItems.add(new CarInfoText("代理商：", ""));
                        infoItems.add(new CarInfoText("联系人：", ""));
                        infoItems.add(new CarInfoText("联系电话：", ""));
                        infoItems.add(new CarInfoText("",""));
                        infoItems.add(new CarInfoText("公司名称：",""));
                        infoItems.add(new CarInfoText("联系人：", ""));
                        infoItems.add(new CarInfoText("联系电话：", ""));
                        infoItems.add(new CarInfoText("",""));
                        infoItems.add(new CarInfoText("车辆组：", ""));
                    }
                    break;
            }

            // Runs only for a non-empty section key. For an empty key the adapter keeps its empty
            // list.
            infoAdapter.notifyDataSetChanged();
        }
    }

}
