/*
 * Draws a strip above each visible RecyclerView item: getItemOffsets reserves a one-pixel gap
 * above every item and stores that height in dividerHeight, which onDrawOver then fills for each
 * child.
 */
package com.dorrotor.hlbaselibrary.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DividerItemTopDecoration extends RecyclerView.ItemDecoration {
    public int dividerColor = Color.parseColor("#3F3F3F");
    public Paint dividerPaint = new Paint();
    public float dividerHeight;

    public DividerItemTopDecoration() {
        // The paint takes dividerColor only here, so later changes to that field are not drawn.
        dividerPaint.setColor(dividerColor);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        getItemOffsets(outRect, pos, parent);
        // The deprecated overload called above zeroes outRect first, so only this top inset of one
        // pixel remains.
        outRect.top = 1;
        this.dividerHeight = 1;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            float left = child.getTop() - dividerHeight;
            float right = parent.getPaddingLeft();
            float top = child.getTop();
            float bottom = parent.getWidth() - parent.getPaddingRight();
            // drawRect takes left, top, right, bottom, so x runs from the left padding to the
            // width minus the right padding, and y runs from the child's top minus dividerHeight
            // to the child's top.
            c.drawRect(right, left, bottom, top, dividerPaint);
        }
    }
}
