/*
 * Keeps the main tab bar in step with the ViewPager2 by selecting the tab at each newly selected
 * page.
 */
package app.activity.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseTabActivity;

import java.util.Objects;

public class HLBaseTabPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final HLBaseTabActivity activity;

    public HLBaseTabPageChangeCallback(HLBaseTabActivity activity) {
        this.activity = activity;
    }
    /**
     * requireNonNull throws a NullPointerException if the tab bar has no tab at that position.
     */
    @Override
    public void onPageSelected(int position) {
        //同步选中对应的tab
        Objects.requireNonNull(activity.mainTabLayout.getTabAt(position)).select();
    }
}
