/*
 * An item decoration for a RecyclerView. The first and last items get margins taken from
 * firstAndlastRect, and every other item gets the margins in space.
 */
package com.norvano.beidou.view;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class HorizontalSpacesDecoration extends RecyclerView.ItemDecoration {
    public final Rect space;
    public final Rect firstAndlastRect;

    public HorizontalSpacesDecoration(Rect space, Rect firstAndlastRect) {
        this.space = space;
        this.firstAndlastRect = firstAndlastRect;
    }


    /**
     * Copies all four sides of inRect into outRect.
     */
    private void setOutRect(Rect outRect, Rect inRect) {
        outRect.left = inRect.left;
        outRect.right = inRect.right;
        outRect.bottom = inRect.bottom;
        outRect.top = inRect.top;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Example: with firstAndlastRect left 16 and right 8, the first item gets 16 on the left
        // and 8 on the right. The last item gets 0 on the left and 16 on the right, because it
        // reuses the left value. A list with one item takes the first branch.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // The count comes from the adapter, so the last-item check follows the adapter's size.
        int itemCount = parent.getAdapter().getItemCount();
        if (0 == position) {
            outRect.left = firstAndlastRect.left;
            outRect.right = firstAndlastRect.right;
            outRect.bottom = firstAndlastRect.bottom;
            outRect.top = firstAndlastRect.top;
        } else if (position == itemCount - 1) {
            outRect.left = 0;
            outRect.right = firstAndlastRect.left;
            outRect.bottom = firstAndlastRect.bottom;
            outRect.top = firstAndlastRect.top;
        } else {
            //中间的
            setOutRect(outRect, space);

        }
    }
}
