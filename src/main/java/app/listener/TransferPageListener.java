/*
 * Keeps the activity's tab layout in step with its ViewPager2: selecting a page selects the tab at
 * the same position and logs the index.
 */
package app.listener;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.LogUtils;
import com.norvano.beidou.activity.TransferManagerActivity;

import app.util.ParamsHelper;

import java.util.Objects;

public class TransferPageListener extends ViewPager2.OnPageChangeCallback {

    public final TransferManagerActivity activity;

    public TransferPageListener(TransferManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // requireNonNull throws a NullPointerException if there is no tab at this page's position.
        Objects.requireNonNull(activity.tabLayout.getTabAt(position)).select();
        LogUtils.d(ParamsHelper.concat(new StringBuilder(), "第几个页面：", position));
    }

}
