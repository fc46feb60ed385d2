/*
 * Pages a list of fragments: the page count and each page are read straight from the public
 * fragments list. That list must be assigned before the pager asks for either one.
 */
package com.norvano.beidou.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ViewPagerFragmentAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;

    protected ViewPagerFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
