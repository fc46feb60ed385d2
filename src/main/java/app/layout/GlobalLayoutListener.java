/*
 * Relays every global layout pass to a KeyboardResizer, first storing the content view's height
 * once as the baseline height the resizer restores when the keyboard hides.
 */
package app.layout;

import android.view.ViewTreeObserver;

public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final KeyboardResizer resizer;

    public GlobalLayoutListener(KeyboardResizer resizer) {
        this.resizer = resizer;
    }

    @Override
    public void onGlobalLayout() {
        if (resizer.needsMeasure) {
            // Read only on the first pass, because later heights already reflect the params that
            // adjustContentHeight changes.
            resizer.originalHeight = resizer.contentView.getHeight();
            resizer.needsMeasure = false;
        }
        resizer.adjustContentHeight();
    }

}
