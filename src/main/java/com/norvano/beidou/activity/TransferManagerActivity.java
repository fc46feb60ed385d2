/*
 * Shows vehicle transfers in three tabs backed by list fragments, each filtered by a set of status
 * codes. Each fragment reports its loaded total through onPageLoaded along with its listener id.
 * That id equals the fragment's tab index, so the matching tab's counter shows the total.
 * Listeners on the ViewPager2 and the TabLayout handle paging and tab selection, and the search
 * bar opens a separate search screen.
 */
package com.norvano.beidou.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.dorrotor.hlbaselibrary.ui.fragment.HlBaseListFragment;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.fragment.TransferListFragment;
import com.norvano.beidou.model.CarInfo;
import com.norvano.beidou.R;

import app.user.UserManager;
import app.listener.OpenVehicleTransferListener;
import app.listener.TransferPageListener;
import app.listener.TransferTabSelectedListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 转网管理界面
 */
public class TransferManagerActivity extends BeiDouBaseActivity implements HlBaseListFragment.OnPageLoadedListener<CarInfo> {
    @BindView(R.id.toolbar)
    public HLCommonToolbar toolbar;
    @BindView(R.id.tablayout)
    public TabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;

    /**
     * Titles in tab order. Their indexes must match the fragment order and the listener ids set in
     * initView.
     */
    public String[] tabTitles = {"待审核", "转网中", "已转网"};
    /**
     * Count label for each tab, stored at the same index as its tab.
     */
    public List<TextView> tabCounters = new ArrayList<>();
    public List<Fragment> fragments;

    @Override
    public int getLayoutId() {
        return 2131427395;
    }

    @Override
    public void initView() {
        // The right-hand action is shown only to users with transfer permission: every role but the
        // read-only one.
        toolbar.setRightTextVisible(!UserManager.isReadOnlyUser());
        toolbar.setOnRightTextClickListener(new OpenVehicleTransferListener(this));

        // 配置ViewPager和Fragment
        fragments = new ArrayList<>();
        // The first tab lists statuses 0 and 3 together; the second and third tabs take 1 and 2
        // alone.
        List<Integer> statusList = new ArrayList<>();
        statusList.add(0);
        statusList.add(3);
        HlBaseListFragment fm = TransferListFragment.newInstance(statusList);
        fm.setLoadListener(this);
        // onPageLoaded receives this id and uses it to index tabCounters, so the ids 0, 1 and 2
        // match the three tabs.
        fm.setListenerId(0);
        fragments.add(fm);

        statusList = new ArrayList<>();
        statusList.add(1);
        fm = TransferListFragment.newInstance(statusList);
        fm.setLoadListener(this);
        fm.setListenerId(1);
        fragments.add(fm);

        statusList = new ArrayList<>();
        statusList.add(2);
        fm = TransferListFragment.newInstance(statusList);
        fm.setLoadListener(this);
        fm.setListenerId(2);
        fragments.add(fm);

        TabFragmentAdapter adapter = new TabFragmentAdapter((FragmentActivity) mActivity, fragments);
        viewPager.setAdapter(adapter);

        // 配置TabLayout
        for (int i = 0; i < tabTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            // The tab was just added at index i, so getTabAt(i) is non-null. requireNonNull turns
            // any surprise into an immediate failure.
            TabLayout.Tab tab = Objects.requireNonNull(tabLayout.getTabAt(i));
            View customView = LayoutInflater.from(mContext).inflate(2131427648, null);
            TextView tabTextView = customView.findViewById(R.id.text);
            TextView tabNumTextView = customView.findViewById(R.id.tv_tab_number);
            tabTextView.setText(tabTitles[i]);
            tabCounters.add(i,tabNumTextView);
            // The third tab's count is hidden, but onPageLoaded still updates it.
            if(i == 2){
                tabNumTextView.setVisibility(View.INVISIBLE);
            }
            tab.setCustomView(customView);
        }

        // 添加viewpager滑动事件
        viewPager.registerOnPageChangeCallback(new TransferPageListener(this));

        // 添加tablayout选择事件
        tabLayout.addOnTabSelectedListener(new TransferTabSelectedListener(this));
        // 开启左右滑动切换页面
        viewPager.setUserInputEnabled(true);
        // With three pages, a limit of 3 keeps every page alive, so all three fragments load and
        // each tab count fills without the tab being visited.
        viewPager.setOffscreenPageLimit(3);
    }

    @OnClick(R.id.ll_search)
    public void onClick() {
        ActivityUtils.startActivity(SearchTransferActivity.class);
    }

    /**
     * 按固定的 Fragment 列表提供页面
     */
    static class TabFragmentAdapter extends FragmentStateAdapter {
        /**
         * Holds the fragment instances built in initView. createFragment hands back these same
         * objects by position rather than making new ones.
         */
        public List<Fragment> mFragments;

        public TabFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            mFragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return mFragments.size();
        }
    }

    @Override
    public void onPageLoaded(int listenerId, List<CarInfo> data, int total) {
        // The total becomes the tab's text. For example, listener id 1 with a total of 12 sets the
        // second tab's counter to "12". An id outside 0–2 throws IndexOutOfBoundsException.
        tabCounters.get(listenerId).setText(""+total);
    }
}
