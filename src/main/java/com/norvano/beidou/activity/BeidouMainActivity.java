/*
 * Hosts the three-tab main screen on a ViewPager2 with a TabLayout of hand-built tab views. Before
 * the layout is set, users with no stored role are shown a dialog that offers certification or
 * logout. initView also starts an app-version check and a cache-clean task. onTabChanged restyles
 * the system bars for each tab. Back needs a second press within two seconds to finish, and an
 * EventBus message can switch to the monitor tab.
 */
package com.norvano.beidou.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.network.ApiServiceHolder;
import app.config.AppKeyProvider;
import app.activity.listener.MainTabSelectedListener;
import app.activity.listener.HLBaseTabPageChangeCallback;
import app.listener.BeidouMainLogoutListener;
import app.listener.BeidouMainMemberTypeListener;
import app.listener.BeidouMainUpdateConsumer;
import app.listener.CacheCleanTask;
import app.beidou.util.RoleInfoStore;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.request.AppVersionRequest;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTabActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.ThreadPoolManager;
import com.norvano.beidou.base.BeidouBaseTabActivity;
import com.norvano.beidou.fragment.HomeFragment;
import com.norvano.beidou.fragment.MineFragment;
import com.norvano.beidou.fragment.MonitorFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class BeidouMainActivity extends BeidouBaseTabActivity {

    /**
     * Static, so it reads mActivity of whichever instance is passed in.
     */
    public static Activity getActivity(BeidouMainActivity activity) {
        return activity.mActivity;
    }

    @Override
    public String[] getTabTitles() {
        return tabTitles;
    }

    @Override
    public Fragment[] getFragments() {
        return tabFragments;
    }

    @Override
    public int[] getTabIcons() {
        return tabIcons;
    }

    /**
     * The three arrays are parallel, with index i in each belonging to the same tab; initView
     * loops over the title count, so the icon array must be at least as long.
     */
    public String[] tabTitles = {"首页", "监控", "我的"};
    public int[] tabIcons = {2131165325, 2131165331, 2131165328};
    /**
     * The fragments are built once per activity instance, as field initialisers.
     */
    public Fragment[] tabFragments = new Fragment[]{
            new HomeFragment(), new MonitorFragment(), new MineFragment(),
    };
    /**
     * Starts at 0, so on the first back press the elapsed time is far over 2000 ms and only the
     * toast appears.
     */
    public long lastBackPressTime; // 上次按下返回键的时间

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregistering in onDestroy; without that, EventBus would
        // keep the finished activity and still deliver events to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initBeforeSetContentView() {
        ScreenUtils.setPortrait(this);

        // With no stored role the dialog cannot be cancelled, so the user must choose
        // certification or logout.
        if (RoleInfoStore.getRoleInfo() == null) {
            new AlertDialog.Builder(mContext)
                    .setMessage("您还没有认证完全，请去认证")
                    .setPositiveButton("去认证", new BeidouMainMemberTypeListener(this))
                    .setNegativeButton("退出当前账号", new BeidouMainLogoutListener(this))
                    .setCancelable(false)
                    .show();
        }

    }


    @Override
    public void initView() {
        // The adapter receives the fragment array copied into an ArrayList.
        HLBaseTabActivity.TabFragmentAdapter adapter = new HLBaseTabActivity.TabFragmentAdapter(this, new ArrayList<>(Arrays.asList(getFragments())));
        hlBaseTabVP.setAdapter(adapter);
        // The first loop creates one tab per title, so in the second loop getTabAt(i) is non-null
        // and requireNonNull cannot fail.
        for (int i = 0; i < getTabTitles().length; i++)
            mainTabLayout.addTab(mainTabLayout.newTab());
        for (int i = 0; i < getTabTitles().length; i++) {
            TabLayout.Tab tab = Objects.requireNonNull(mainTabLayout.getTabAt(i));
            View view = LayoutInflater.from(this).inflate(R.layout.hlbase_tab_tab, null);
            TextView title = view.findViewById(R.id.tab_text);
            ImageView icon = view.findViewById(R.id.tab_icon);
            title.setText(getTabTitles()[i]);
            icon.setImageResource(getTabIcons()[i]);
            tab.setCustomView(view);
        }
        hlBaseTabVP.registerOnPageChangeCallback(new HLBaseTabPageChangeCallback(this));
        mainTabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));
        // 禁止ViewPager2的滑动效果
        hlBaseTabVP.setUserInputEnabled(false);
        // A limit of 4 pages on each side is more than the three pages, so every tab fragment is
        // kept rather than rebuilt when switching.
        hlBaseTabVP.setOffscreenPageLimit(4);
        hlBaseTabVP.setCurrentItem(getDefaultTabIndex());

        // Same bar style as case 0 of onTabChanged, applied to the first screen.
        ImmersionBar.with(mActivity)
                .navigationBarColor(2131034585)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .init();

        // The version check result goes to BeidouMainUpdateConsumer; on failure the progress bar
        // is stopped and the error goes to the shared network handler.
        rxDisposable.add(ApiServiceHolder.getApi().checkAppVersion(new AppVersionRequest(AppKeyProvider.getAppId(), AppUtils.getAppVersionName()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeidouMainUpdateConsumer(this), throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(throwable);
                }));
        // Cache cleanup runs on the shared thread pool, off the main thread.
        ThreadPoolManager.getThreadPool().execute(new CacheCleanTask(this));

    }

    @Override
    public void onTabChanged(TabLayout.Tab tab) {
        // Only tab 1 switches to dark status-bar text; tabs 0 and 2 use light text, and any other
        // position leaves the bars unchanged.
        switch (tab.getPosition()) {
            case 0:
                ImmersionBar.with(mActivity)
                        .navigationBarColor(2131034585)
                        .statusBarDarkFont(false)
                        .navigationBarDarkIcon(true)
                        .init();
                break;
            case 1:
                ImmersionBar.with(mActivity)
                        .statusBarDarkFont(true, .2f)
                        .navigationBarColor(2131034585)
                        .init();
                break;
            case 2:
                ImmersionBar.with(mActivity)
                        .statusBarDarkFont(false)
                        .navigationBarColor(2131034585)
                        .init();
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: a press at 10,000 ms after one at 9,000 ms is 1,000 ms apart and finishes;
            // one at 12,500 ms is 3,500 ms apart, so it shows the toast and resets the time. A gap
            // of exactly 2000 ms also finishes.
            if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
                // 超过2s，再试一遍
                ToastUtils.showShort("再按一次退出程序");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                // 2s内再次返回键退出activity
                finish();
            }
            // Consuming the key keeps the base handler from closing the activity on the first
            // press.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Code 528 selects tab index 1, the monitor tab; other codes are ignored.
        if (event.what == 528) {
            selectTab(1);
        }

    }
}
