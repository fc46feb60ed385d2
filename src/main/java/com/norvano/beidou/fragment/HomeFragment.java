/*
 * Hosts the home screen as a tab strip over a ViewPager2. initViews sizes a spacer view to the
 * status bar, builds the page fragments, and joins the pager and tabs through a TabLayoutMediator
 * with a title strategy and a selection listener. The nested adapter hands the pager the prebuilt
 * fragments by position.
 */
package com.norvano.beidou.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.norvano.beidou.R;
import com.norvano.beidou.base.BeidouBaseFragment;

import app.main.module.util.AccountUtil;
import app.mine.listener.HomeTabTitleStrategy;
import app.mine.listener.HomeTabSelectedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 首页
 */
public class HomeFragment extends BeidouBaseFragment {

    @BindView(R.id.viewPager)
    public ViewPager2 viewPager;
    @BindView(R.id.tabLayout)
    public TabLayout tabLayout;
    @BindView(R.id.view)
    public View view;
    @BindView(R.id.iv_home_top)
    public ImageView ivHomeTop;
    public FragmentStateAdapter pagerAdapter;
    public List<Fragment> fragments;
    /**
     * Titles by page position; when the third page is not added, only the first two titles have
     * pages.
     */
    public String[] titles = new String[]{"车辆数据", "报警看板", "基础数据"};

    /**
     * Static accessors for the titles, the context and the host activity.
     */
    public static String[] titlesOf(HomeFragment fragment) {
        return fragment.titles;
    }

    public static Context contextOf(HomeFragment fragment) {
        return fragment.context;
    }

    public static Context hostContextOf(HomeFragment fragment) {
        return fragment.activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Sets the spacer's height to the status bar height, so the content below starts under the
        // bar.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = BarUtils.getStatusBarHeight();
        view.setLayoutParams(layoutParams);

        fragments = new ArrayList<>();
        CarsDateFragment carsDateFragment = new CarsDateFragment();
        AlarmBoardFragment alarmBoardFragment = new AlarmBoardFragment();
        fragments.add(carsDateFragment);
        fragments.add(alarmBoardFragment);
        // The third page exists only when AccountUtil.isShowBasicData returns true, so the pager
        // has two or three pages.
        if (AccountUtil.isShowBasicData()) {
            BasicDataFragment basicDataFragment = new BasicDataFragment();
            fragments.add(basicDataFragment);
        }
        // The host activity must be a FragmentActivity; the cast throws otherwise.
        pagerAdapter = new HomeFragmentAdapter((FragmentActivity) activity, fragments);

        viewPager.setAdapter(pagerAdapter);
        // ViewPager2 keeps one page on each side of the current one created, so a neighbouring
        // page is loaded before it is swiped to.
        viewPager.setOffscreenPageLimit(1);

        // attach must come after setAdapter, because TabLayoutMediator reads the pager's adapter
        // when it attaches and fails if there is none.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new HomeTabTitleStrategy(this));
        tabLayoutMediator.attach();
        tabLayout.addOnTabSelectedListener(new HomeTabSelectedListener(this));
    }

    static class HomeFragmentAdapter extends FragmentStateAdapter {
        public List<Fragment> mFragments;

        public HomeFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
            super(fragmentActivity);
            this.mFragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            // Returns the instance already built in initViews rather than creating a new one, so
            // each position maps to the fragment object held in the list.
            return mFragments.get(position);
        }

        @Override
        public int getItemCount() {
            // The count follows the list size, so the tabs the mediator builds match the two or
            // three pages added.
            return mFragments.size();
        }
    }
}
