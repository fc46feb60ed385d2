/*
 * Shows read-only device and app facts: initView fills four bound text views once, from the
 * manufacturer and model, the Android version name, the device id returned by DeviceUtils, and the
 * app's version.
 */
package com.dorrotor.hlbaselibrary.mine.activity;

import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;

public class AboutDeviceActivity extends HLBaseActivity {
    @BindView(R2.id.tvDeviceModel)
    public TextView tvDeviceModel;
    @BindView(R2.id.tvAndroidVersion)
    public TextView tvAndroidVersion;
    @BindView(R2.id.tvDeviceIdentification)
    public TextView tvDeviceIdentification;
    @BindView(R2.id.tvAppVersion)
    public TextView tvAppVersion;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_about_device;
    }

    @Override
    public void initView() {
        // Manufacturer and model joined by a single space.
        tvDeviceModel.setText(DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
        tvAndroidVersion.setText(DeviceUtils.getSDKVersionName());
        tvDeviceIdentification.setText(DeviceUtils.getUniqueDeviceId());
        // Version name and code joined by a space, comma and space, e.g. name 1.2.0 and code 12
        // give "1.2.0 , 12".
        tvAppVersion.setText(AppUtils.getAppVersionName() + " , " + AppUtils.getAppVersionCode());
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(R.id.toolbar).init();
    }
}
