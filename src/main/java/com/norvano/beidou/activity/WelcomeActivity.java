/*
 * Launch screen that starts the dictionary loading service and asks for location permission. When
 * navigation is triggered, it picks the next screen and closes itself without a transition
 * animation. The next screen is the privacy policy screen until the stored "policy" flag is true;
 * after that it is the main screen for a logged-in user and the login screen otherwise.
 * pendingCount makes sure navigation happens only once.
 */
package com.norvano.beidou.activity;

import android.Manifest;
import android.content.Intent;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.dorrotor.hlbaselibrary.ui.activity.PrivacyPolicyActivity;
import com.dorrotor.hlbaselibrary.util.GDLocationUtil;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.util.PermissionHelper;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.service.LoadDictionaryService;
import com.norvano.beidou.R;

import app.user.UserManager;

import app.listener.WelcomePermissionListener;
import app.listener.WelcomeLocationListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BeiDouBaseActivity {
    /**
     * The number of checkAndNavigate calls still needed before navigating; starting at 1 means the
     * first call navigates.
     */
    public int pendingCount = 1;

    @Override
    public int getLayoutId() {
        return R.layout.beidou_activity_welcome;
    }

    public final void requestLocationPermission() {
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        PermissionHelper.getInstance().checkPermission(mContext, new WelcomePermissionListener(this), perms);
    }

    public final void checkAndNavigate() {
        pendingCount--;
        // With pendingCount at 1, the first call reaches 0 and navigates; a later call drops it to
        // -1 and matches neither branch, so navigation never repeats. A larger starting value
        // recurses down within one call, so 3 becomes 2, then 1, then 0 and navigates.
        if (pendingCount == 0) {
            new GDLocationUtil().getLocation(new WelcomeLocationListener(this));
            // The flag is read from the "common" MMKV store and counts as false when it has never
            // been written.
            if (MMKVHelper.getInstance("common").getBoolean("policy",false)){
                if (UserManager.isLoggedIn()) {
                    ActivityUtils.startActivity(BeidouMainActivity.class);
                } else {
                    ActivityUtils.startActivity(BeidouLoginActivity.class);
                }
            }else{
                ActivityUtils.startActivity(PrivacyPolicyActivity.class);
            }
            finish();
            // Passing 0 for both animations makes the switch to the next screen immediate.
            overridePendingTransition(0, 0);
        } else if (pendingCount > 0) {
            checkAndNavigate();
        }
    }

    @Override
    public void initView() {
        ServiceUtils.startService(LoadDictionaryService.class);
        requestLocationPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returned result, whatever its request or result code, repeats the location
        // permission request.
        requestLocationPermission();
    }

    // Navigates on the main thread after a one-second delay.
    public static void scheduleNavigation(WelcomeActivity activity) {
        activity.rxDisposable.add(Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> activity.checkAndNavigate()));
    }

}
