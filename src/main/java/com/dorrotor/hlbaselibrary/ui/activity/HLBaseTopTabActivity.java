/*
 * Base screen with a title bar and a top tab row over a ViewPager2. initView sets the title, picks
 * an adapter and applies the offscreen page limit. It then joins the tabs to the pager with a
 * TabLayoutMediator, whose tab setup is delegated to HLBaseTopTabConfigStrategy given this
 * activity. A subclass either returns its own adapter from getCustomAdapter or returns null there
 * to get TopTabFragmentAdapter over getFragments.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.activity.listener.HLBaseTopTabConfigStrategy;

import java.util.List;

/**
 * 通用的顶部tab活动
 *
 */
public abstract class HLBaseTopTabActivity extends HLBaseActivity {

    @BindView(R2.id.titleBar)
    public HLCommonToolbar titleBar;
    @BindView(R2.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R2.id.viewPager)
    public ViewPager2 viewPager;

    public FragmentStateAdapter adapter;

    /**
     * 标题
     *
     * @return 标题
     */
    public abstract String getPageTitle();

    /**
     * 每个Tab的标题
     *
     * @return 标题数组
     */
    public abstract String[] getTabTitles();

    /**
     * 每个tab内的Fragment
     *
     * @return fragment数组
     */
    public abstract List<Fragment> getFragments();

    /**
     * 自定义的数据适配器
     *
     * @return viewPager需要的{@link FragmentStateAdapter}
     */
    public abstract FragmentStateAdapter getCustomAdapter();

    /**
     * 页面缓存的数量，默认为1
     *
     * @return 数量
     */
    public int getPageLimit() {
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_top_tab_activity;
    }

    @Override
    public void initView() {
        titleBar.setTitleText(getPageTitle());
        // getCustomAdapter is called twice when it returns non-null, so it should hand back the
        // same adapter each time. getFragments is read only when it returns null.
        if (getCustomAdapter() == null) {
            adapter = new TopTabFragmentAdapter(this, getFragments());
        } else {
            adapter = getCustomAdapter();
        }
        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(getPageLimit());
        // attach must run after the pager has its adapter, because the mediator builds the tabs
        // from that adapter's item count.
        new TabLayoutMediator(tabLayout, viewPager, new HLBaseTopTabConfigStrategy(this)).attach();
    }

    /**
     * Serves the given fragments by position, and its item count is the list size.
     */
    static class TopTabFragmentAdapter extends FragmentStateAdapter {

        public List<Fragment> mFragments;

        public TopTabFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            this.mFragments = fragments;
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

}
