/*
 * Serves a ViewPager from a list of ready-made fragments, where page i is element i.
 */
package com.dorrotor.hlbaselibrary.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fixed fragments.
 */
public class MainViewPaperAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    public MainViewPaperAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Only the page on screen reaches RESUMED; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The list is kept by reference, not copied.
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
