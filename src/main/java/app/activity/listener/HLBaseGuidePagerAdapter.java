/*
 * Supplies the guide's ViewPager from the activity's list of page views, reading the list afresh
 * on every call. Each page's key object is the view itself, so instantiateItem's return value and
 * isViewFromObject's identity check must stay in step.
 */
package app.activity.listener;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.dorrotor.hlbaselibrary.ui.activity.HLBaseGuideActivity;

public class HLBaseGuidePagerAdapter extends PagerAdapter {

    public final HLBaseGuideActivity activity;

    public HLBaseGuidePagerAdapter(HLBaseGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return HLBaseGuideActivity.getPageViews(activity).size();
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

    /**
     * POSITION_NONE reports every item as changed, so notifyDataSetChanged makes ViewPager rebuild
     * all pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(HLBaseGuideActivity.getPageViews(activity).get(position));
    }

    /**
     * Adds the view at this position and returns that same instance as the page key, which lets
     * isViewFromObject match it by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(HLBaseGuideActivity.getPageViews(activity).get(position));
        return HLBaseGuideActivity.getPageViews(activity).get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return "title";
    }
}
