/*
 * Moves a CircleIndicator from ViewPager events according to its mode. In SOLO mode it jumps only
 * when a page is selected; in every other mode it follows the scroll continuously.
 */
package app.widget;

import androidx.viewpager.widget.ViewPager;

import com.dorrotor.hlbaselibrary.widget.CircleIndicator;

public class IndicatorPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final CircleIndicator indicator;

    public IndicatorPageListener(CircleIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (CircleIndicator.getMode(indicator) != CircleIndicator.Mode.SOLO) {
            // The offset places the indicator between pages during a swipe, e.g. position 1 with
            // offset 0.5 is halfway to page 2.
            CircleIndicator.moveIndicator(indicator, position, positionOffset);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (CircleIndicator.getMode(indicator) == CircleIndicator.Mode.SOLO) {
            // Offset 0 places the indicator exactly on the selected page.
            CircleIndicator.moveIndicator(indicator, position, 0);
        }
    }
}
