/*
 * A list divider in two steps. getItemOffsets reserves one pixel below every row, and onDrawOver
 * paints that strip in a light grey.
 */
package com.dorrotor.hlbaselibrary.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A one-pixel line under each row of a list.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    public Paint dividerPaint = new Paint();

    public DividerItemDecoration() {
        dividerPaint.setColor(Color.parseColor("#E5E5E5"));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Reserves the space, so the line drawn later does not cover the row's content.
        outRect.bottom = 1;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The strip lies within the parent's side padding. For a child bottom at 200, it fills
            // y 200 to 201, which is the space reserved above.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, dividerPaint);
        }
    }
}
