/*
 * Shows a swipeable series of full-screen guide images supplied by a subclass, with a dot
 * indicator and a finish button. initView builds one ImageView per resource id from
 * getGuideImages, loading each through Glide with center crop. It then attaches the pager adapter,
 * the indicator, the page listener and the button listener. The page views live in pageViews,
 * which getPageViews exposes to helper objects that are given only the activity. The adapter is
 * built at field initialisation, before initView fills that list.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.widget.CircleIndicator;

import app.activity.listener.HLBaseGuideFinishClickListener;
import app.activity.listener.HLBaseGuidePageChangeListener;
import app.activity.listener.HLBaseGuidePagerAdapter;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页基类
 */
public abstract class HLBaseGuideActivity extends HLBaseActivity {

    @BindView(R2.id.indicator)
    public CircleIndicator circleIndicator;
    @BindView(R2.id.btMain)
    public TextView btMain;
    @BindView(R2.id.viewPager)
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter = new HLBaseGuidePagerAdapter(this);
    public List<View> pageViews;

    /**
     * Drawable resource ids of the guide pages, in display order. It is called once per loop pass
     * in initView, so it should return the same array each time.
     */
    public abstract int[] getGuideImages();

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_guide;
    }

    @Override
    public void initView() {
        pageViews = new ArrayList<>();
        //设置img
        for (int i = 0; i < getGuideImages().length; i++) {
            ImageView iv = new ImageView(this);
            Glide.with(this).load(ContextCompat.getDrawable(this, getGuideImages()[i])).centerCrop().into(iv);
            pageViews.add(iv);
        }
        viewPager.setAdapter(pagerAdapter);
        circleIndicator = findViewById(R.id.indicator);
        circleIndicator.setViewPager(viewPager);
        viewPager.setOnPageChangeListener(new HLBaseGuidePageChangeListener(this));
        btMain.setOnClickListener(new HLBaseGuideFinishClickListener(this));
    }

    public static List<View> getPageViews(HLBaseGuideActivity activity) {
        return activity.pageViews;
    }

    /**
     * 引导页完成
     */
    public abstract void onGuideFinished();

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
