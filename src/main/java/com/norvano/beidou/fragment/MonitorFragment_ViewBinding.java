/*
 * Binds MonitorFragment's layout. The constructor finds each required view and writes the map, the
 * search bar, the traffic and satellite buttons, the car-info panel and the countdown text onto
 * the fragment. It gives each of the four map buttons its own listener object, built from this
 * binding and the fragment. Those buttons are also kept here so unbind can remove their listeners.
 * unbind nulls target first, so it runs once; a second call throws IllegalStateException.
 */
package com.norvano.beidou.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norvano.beidou.R;
import com.norvano.beidou.view.BeidouMapView;
import com.norvano.beidou.view.CarInfoBottomView;
import com.norvano.beidou.view.MonitorSearchBar;

import app.mine.listener.MonitorFragmentClickListener;
import app.mine.listener.MonitorFragmentSatelliteClickListener;
import app.mine.listener.MonitorFragmentLocationClickListener;
import app.mine.listener.MonitorFragmentRefreshClickListener;

/**
 * 监控页面
 */
public class MonitorFragment_ViewBinding implements Unbinder {
    public MonitorFragment target;//目标界面
    public View trafficButton;//交通
    public View satelliteButton;//卫星
    public View locationButton;//定位
    public View refreshButton;//刷新

    //构造函数 ===========================================

    /**
     * 构造函数
     *
     * @param target 目标界面
     * @param source 绑定视图
     */
    @UiThread
    public MonitorFragment_ViewBinding(MonitorFragment target, View source) {
        this.target = target;
        target.beidouMapView = Utils.findRequiredViewAsType(source, R.id.beidou_map_view, "field 'beidouMapView'", BeidouMapView.class);
        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", MonitorSearchBar.class);

        //交通路况按钮
        View ivTraffic = Utils.findRequiredView(source, R.id.iv_traffic, "field 'ivTraffic' and method 'onClick'");
        // The traffic and satellite buttons are also stored on the fragment, because its onClick
        // passes them to the map view.
        target.ivTraffic = Utils.castView(ivTraffic, R.id.iv_traffic, "field 'ivTraffic'", ImageView.class);
        trafficButton = ivTraffic;
        ivTraffic.setOnClickListener(new MonitorFragmentClickListener(this, target));
        //地图卫星模式按钮
        View ivSatellite = Utils.findRequiredView(source, R.id.iv_satellite, "field 'ivSatellite' and method 'onClick'");
        target.ivSatellite = Utils.castView(ivSatellite, R.id.iv_satellite, "field 'ivSatellite'", ImageView.class);
        satelliteButton = ivSatellite;
        ivSatellite.setOnClickListener(new MonitorFragmentSatelliteClickListener(this, target));
        //定位我的位置按钮
        View ivLocation = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
        // The location and refresh buttons are only type-checked; the fragment's onClick needs
        // just their IDs, so no fragment field holds them.
        Utils.castView(ivLocation, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        locationButton = ivLocation;
        ivLocation.setOnClickListener(new MonitorFragmentLocationClickListener(this, target));
        //车辆刷新按钮
        View ivRefresh = Utils.findRequiredView(source, R.id.iv_refresh, "field 'ivRefresh' and method 'onClick'");
        Utils.castView(ivRefresh, R.id.iv_refresh, "field 'ivRefresh'", ImageView.class);
        refreshButton = ivRefresh;
        ivRefresh.setOnClickListener(new MonitorFragmentRefreshClickListener(this, target));

        target.carInfoBottomView = Utils.findRequiredViewAsType(source, R.id.car_info_view, "field 'carInfoBottomView'", CarInfoBottomView.class);
        target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    }

    //解除绑定 ===========================================
    @Override
    @CallSuper
    public void unbind() {
        MonitorFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled first so that a repeated unbind fails at the check above.
        this.target = null;
        target.beidouMapView = null;
        target.searchBar = null;
        target.ivTraffic = null;
        target.ivSatellite = null;
        target.carInfoBottomView = null;
        target.tvCountDown = null;
        // Each listener is removed before its field is nulled; the other order would throw
        // NullPointerException.
        trafficButton.setOnClickListener(null);
        trafficButton = null;//交通模块
        satelliteButton.setOnClickListener(null);
        satelliteButton = null;//卫星模块
        locationButton.setOnClickListener(null);
        locationButton = null;//定位模块
        refreshButton.setOnClickListener(null);
        refreshButton = null;//刷新按钮记录解绑定
    }
}
