/*
 * Tracks page changes in the guide's ViewPager to show the enter button only on the last page. The
 * scroll callbacks do nothing.
 */
package app.activity.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseGuideActivity;

public class HLBaseGuidePageChangeListener implements ViewPager.OnPageChangeListener {

    public final HLBaseGuideActivity activity;

    public HLBaseGuidePageChangeListener(HLBaseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int arg0, float v, int arg2) {
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    /**
     * With three pages, index 2 equals size minus one and shows btMain, while 0 and 1 hide it.
     * With no pages the target is -1, so no page index matches.
     */
    @Override
    public void onPageSelected(int index) {
        /*
         * 只有最后一页显示进入按钮
         */
        if (index == HLBaseGuideActivity.getPageViews(activity).size() - 1) {
            activity.btMain.setVisibility(View.VISIBLE);
        } else {
            activity.btMain.setVisibility(View.GONE);
        }
    }
}
