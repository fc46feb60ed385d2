/*
 * Shows service-expiry lists in two top tabs, "due within three months" and "expired". Each tab is
 * a ServiceExpiredFragment that gets its status string from the same index of statuses. start
 * passes a tab index in the "pos" extra, and initView moves the pager to it after the base setup.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTopTabActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.ServiceExpiredFragment;

import java.util.ArrayList;
import java.util.List;

public class ServiceExpiredActivity extends HLBaseTopTabActivity {

    public String[] titles = {"三个月内到期", "已过期"};
    /**
     * Must match titles in length and order, because getFragments reads both arrays by the same
     * index i.
     */
    public String[] statuses = {"1", "3"};
    public List<Fragment> fragments;
    public int selectedPos;

    public static void start(Context context, int selectedPos) {
        Intent intent = new Intent(context, ServiceExpiredActivity.class);
        intent.putExtra("pos", selectedPos);
        context.startActivity(intent);
    }

    @Override
    public FragmentStateAdapter getCustomAdapter() {
        return null;
    }

    @Override
    public String[] getTabTitles() {
        return titles;
    }

    @Override
    public void initView() {
        super.initView();
        // Falls back to the field's current value, 0 on a first launch without the extra; the
        // index is not range-checked here.
        selectedPos = getIntent().getIntExtra("pos", selectedPos);
        viewPager.setCurrentItem(selectedPos);
    }

    @Override
    public List<Fragment> getFragments() {
        // Builds a new fragment list on each call and stores it in fragments.
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = new ServiceExpiredFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", statuses[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public String getPageTitle() {
        return "服务到期";
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_top_tab_activity;
    }
}
