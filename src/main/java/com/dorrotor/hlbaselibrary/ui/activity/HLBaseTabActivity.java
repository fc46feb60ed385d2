/*
 * Base screen with a bottom tab bar over a ViewPager2 of fragments supplied by subclasses.
 * initView wraps the fragments in TabFragmentAdapter and adds one tab per title, each with a
 * custom view holding the title and icon. It then registers page-change and tab-selection helpers
 * that receive the activity. Swiping is turned off, and the pager starts at getDefaultTabIndex.
 * Titles and icons are read with the same index, so getTabIcons needs at least as many entries as
 * getTabTitles.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;

import app.activity.listener.HLBaseTabPageChangeCallback;
import app.activity.listener.MainTabSelectedListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 底部多Tab适配平台的基类
 *
 */
public abstract class HLBaseTabActivity extends HLBaseActivity {

    @BindView(R2.id.hlBaseTabVP)
    public ViewPager2 hlBaseTabVP;
    @BindView(R2.id.mainTabLayout)
    public TabLayout mainTabLayout;

    /**
     * 每个tab的标题
     *
     * @return 标题数组
     */
    public abstract String[] getTabTitles();

    /**
     * 每个tab的图标
     *
     * @return 图标数组
     */
    public abstract int[] getTabIcons();

    /**
     * 每个tab的Fragment
     *
     * @return 碎片数组
     */
    public abstract Fragment[] getFragments();

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_tab_activity;
    }

    @Override
    public void initView() {
        TabFragmentAdapter adapter = new TabFragmentAdapter(this, new ArrayList<>(Arrays.asList(getFragments())));
        hlBaseTabVP.setAdapter(adapter);

        // All tabs are added first, then fetched back by index in a second pass to attach their
        // custom views.
        for (int i = 0; i < getTabTitles().length; i++) {
            mainTabLayout.addTab(mainTabLayout.newTab());
        }
        for (int i = 0; i < getTabTitles().length; i++) {
            TabLayout.Tab tab = Objects.requireNonNull(mainTabLayout.getTabAt(i));
            // Inflated with a null parent, so the root layout parameters of the tab layout are not
            // applied.
            View view = LayoutInflater.from(this).inflate(R.layout.hlbase_tab_tab, null);
            TextView textView = view.findViewById(R.id.tab_text);
            ImageView imageView = view.findViewById(R.id.tab_icon);
            textView.setText(getTabTitles()[i]);
            imageView.setImageResource(getTabIcons()[i]);
            tab.setCustomView(view);
        }
        hlBaseTabVP.registerOnPageChangeCallback(new HLBaseTabPageChangeCallback(this));
        mainTabLayout.addOnTabSelectedListener(new MainTabSelectedListener(this));
        // With user swiping off, the pager moves only through setCurrentItem calls.
        hlBaseTabVP.setUserInputEnabled(false);
        // Keeps up to four pages on each side of the current one, so with five tabs or fewer every
        // page lies within that range.
        hlBaseTabVP.setOffscreenPageLimit(4);//缓存4个界面
        hlBaseTabVP.setCurrentItem(getDefaultTabIndex());
    }

    /**
     * tab切换的时候调用
     *
     * @param tab The {@link TabLayout.Tab} that was selected
     */
    public void onTabChanged(TabLayout.Tab tab) {

    }

    /**
     * 获取默认选中的tab
     *
     * @return 默认的index
     */
    public int getDefaultTabIndex() {
        return 0;
    }

    /**
     * Throws NullPointerException when i is outside the tab range, because getTabAt returns null
     * there.
     */
    public void selectTab(int i) {
        Objects.requireNonNull(mainTabLayout.getTabAt(i)).select();
    }

    /**
     * Serves the fragment instances given at construction, in list order; createFragment returns
     * the stored object rather than building a new one.
     */
    public static class TabFragmentAdapter extends FragmentStateAdapter {

        public List<Fragment> mFragments;

        public TabFragmentAdapter(@NonNull FragmentActivity fragmentActivity, List<Fragment> fragments) {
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
