/*
 * Shows offline vehicles in a tabbed pager, with one list fragment per tab, opened at a tab chosen
 * by the caller. start stores the tab index under "pos", and initView reads it back after the base
 * setup and moves the pager there. getFragments builds one fragment per tab label and passes it
 * the status value at the same index as its "status" argument.
 */
package com.norvano.beidou.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import butterknife.BindView;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTopTabActivity;
import com.norvano.beidou.R;
import com.norvano.beidou.fragment.OfflineCarFragment;

import java.util.ArrayList;
import java.util.List;

public class OfflineCarActivity extends HLBaseTopTabActivity {
    public static void start(Context context, int pos) {
        Intent intent = new Intent(context, OfflineCarActivity.class);
        intent.putExtra("pos", pos);
        context.startActivity(intent);
    }

    @BindView(R.id.et_search)
    public EditText etSearch;


    /**
     * These are parallel arrays: tab i shows lastOnlineLabels[i] and its fragment gets
     * statusValues[i], so both arrays must keep the same length.
     */
    public String[] lastOnlineLabels = new String[]{"\u8d85\u4e00\u4e2a\u6708","\u4ece\u672a\u4e0a\u7ebf"};
    public String[] statusValues = new String[]{"30","-1"};
    public List<Fragment> fragments;
    public int selectedPage = 0;

    @Override
    public String getPageTitle() {
        return "\u79bb\u7ebf\u8f66\u8f86";
    }

    @Override
    public int getLayoutId() {
        return 2131427384;
    }

    @Override
    public String[] getTabTitles() {
        return lastOnlineLabels;
    }

    public String getSearchText() {
        // Input made only of spaces yields an empty string.
        return etSearch.getText().toString().trim();
    }

    @Override
    public void initView() {
        super.initView();
        // Falls back to the current selectedPage (0) when the intent carries no "pos" extra. The
        // base initView runs first, so viewPager is used only after it is set up there.
        selectedPage = getIntent().getIntExtra("pos", selectedPage);
        viewPager.setCurrentItem(selectedPage);
    }

    @Override
    public List<Fragment> getFragments() {
        fragments = new ArrayList<>();
        for (int i = 0; i < lastOnlineLabels.length; i++) {
            Fragment fragment = new OfflineCarFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", statusValues[i]);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        return fragments;
    }

    @Override
    public FragmentStateAdapter getCustomAdapter() {
        return null;
    }
}
