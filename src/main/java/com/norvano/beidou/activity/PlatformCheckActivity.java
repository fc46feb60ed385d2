/*
 * Shows a two-tab screen where each tab holds a PlatformCheckFragment created with the matching
 * status value. The tab titles come from statusNames.
 */
package com.norvano.beidou.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTopTabActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.PlatformCheckFragment;

import java.util.ArrayList;
import java.util.List;

public class PlatformCheckActivity extends HLBaseTopTabActivity {

    public List<Fragment> fragments;

    public String[] statusNames = new String[]{"未处理", "已处理"};
    /**
     * Parallel to statusNames by index. The loop in getFragments runs over statusNames, so this
     * array must be at least as long.
     */
    public String[] statusValues = new String[]{"0", "1"};

    @Override
    public List<Fragment> getFragments() {
        // A new list and new fragments are built on every call, replacing the field.
        fragments = new ArrayList<>();
        for (int i = 0; i < statusNames.length; i++) {
            fragments.add(PlatformCheckFragment.newInstance(statusValues[i]));
        }
        return fragments;
    }

    @Override
    public String[] getTabTitles() {
        return statusNames;
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public FragmentStateAdapter getCustomAdapter() {
        return null;
    }

    @Override
    public String getPageTitle() {
        return "平台查岗";
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_check;
    }
}
