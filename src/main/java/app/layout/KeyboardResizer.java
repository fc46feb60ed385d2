/*
 * Resizes an activity's content view so it fits above the soft keyboard. The constructor takes the
 * first child of the android.R.id.content frame, registers a GlobalLayoutListener on it and keeps
 * its layout params. On each layout pass the listener records the first height and calls
 * adjustContentHeight, which compares the visible window frame with the root view height and sets
 * the params height.
 */
package app.layout;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

public class KeyboardResizer {
    /**
     * Cleared by GlobalLayoutListener once originalHeight has been stored.
     */
    public boolean needsMeasure = true;
    public int originalHeight;
    public int previousHeight;
    public View contentView;
    public FrameLayout.LayoutParams contentParams;

    public KeyboardResizer(Activity activity) {
        // Needs the activity's content view to be set already, since the constructor takes the
        // frame's first child.
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this));
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    public final void adjustContentHeight() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        int availableHeight = rect.bottom - rect.top;

        // Skips work when the visible height is unchanged, so the requestLayout below does not
        // cause endless further layout passes.
        if (availableHeight != previousHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int diffHeight = rootViewHeight - availableHeight;

            // more than a quarter of the screen hidden: treat it as the soft keyboard being shown
            if (diffHeight > rootViewHeight / 4) {
                // This equals the visible height, e.g. root 2000 and visible 1200 give diff 800 >
                // 500, so the content becomes 1200 high.
                contentParams.height = rootViewHeight - diffHeight;
            } else {
                contentParams.height = originalHeight;
            }

            contentView.requestLayout();
            previousHeight = availableHeight;
        }
    }
}
