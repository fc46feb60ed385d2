/*
 * Draws the dots itself. setViewPager registers a page listener built on this view, and
 * moveIndicator stores the page and scroll offset and redraws. onDraw counts pages from the
 * pager's adapter, spaces the grey dots evenly around the view's centre, and puts the dark dot at
 * the fractional position.
 */
package com.dorrotor.hlbaselibrary.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.widget.IndicatorPageListener;

/**
 * A row of dots under a pager, one a page; the filled dot follows the current page, while dragging
 * or, in SOLO mode, once a page is selected.
 */
public class CircleIndicator extends View {

    public enum Mode {
        INSIDE, SOLO
    }

    public Mode mode = Mode.INSIDE;
    public ViewPager viewPager;
    public int position;
    public float offset;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new IndicatorPageListener(this));
        invalidate();
    }

    public static Mode getMode(CircleIndicator indicator) {
        return indicator.mode;
    }

    public static void moveIndicator(CircleIndicator indicator, int position, float offset) {
        indicator.position = position;
        indicator.offset = offset;
        indicator.invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // No pager, or a pager without an adapter, means no dots at all.
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        float radius = getHeight() / 4f;
        float gap = radius * 4;
        // Centres the row: a width of 200, a height of 20 and three pages give radius 5, gap 20
        // and start 80, so the dots sit at 80, 100 and 120.
        float start = (getWidth() - gap * (count - 1)) / 2f;
        paint.setColor(Color.LTGRAY);
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(start + gap * i, getHeight() / 2f, radius, paint);
        }
        if (count > 0) {
            paint.setColor(Color.DKGRAY);
            // Position 1 with offset 0.5 puts the dark dot at 110, halfway between the second and
            // third dots.
            canvas.drawCircle(start + gap * (position + offset), getHeight() / 2f, radius, paint);
        }
    }
}
