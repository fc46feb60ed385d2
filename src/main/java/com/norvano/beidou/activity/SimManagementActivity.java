/*
 * Shows SIM card lists in four top tabs: all, test-ready, activated and retired. Each tab is a
 * SimManagementFragment that gets the status string at the matching index. Tapping the search row
 * opens SearchSimActivity.
 */
package com.norvano.beidou.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTopTabActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.SimManagementFragment;

import java.util.ArrayList;
import java.util.List;

public class SimManagementActivity extends HLBaseTopTabActivity {

    @BindView(R.id.tvSearchContent)
    public TextView tvSearchContent;

    public String[] titles = {"全部", "可测试", "已激活", "已失效"};
    /**
     * Parallel to titles; the "all" tab passes an empty status string, and the other tabs pass
     * fixed status names.
     */
    public String[] statuses = {"", "TEST_READY", "ACTIVATED", "RETIRED"};
    public List<Fragment> fragments;

    @Override
    public FragmentStateAdapter getCustomAdapter() {
        return null;
    }

    @Override
    public String[] getTabTitles() {
        return titles;
    }

    @Override
    public String getPageTitle() {
        return "SIM卡管理";
    }

    @Override
    public void initView() {
        super.initView();
        // tvSearchContent is filled by the view binding; the hint names ICCID, SIM number and
        // plate number as search targets.
        tvSearchContent.setHint("搜索ICCID、SIM卡号、车牌号");
    }

    @Override
    public List<Fragment> getFragments() {
        fragments = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            Fragment fragment = new SimManagementFragment();
            Bundle bundle = new Bundle();
            // Each fragment gets its own Bundle holding only the "status" key.
            bundle.putString("status", statuses[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    @OnClick(R.id.llSearch)
    public void onViewClicked() {
        // Opens the search screen without extras.
        ActivityUtils.startActivity(SearchSimActivity.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sim_management;
    }
}
