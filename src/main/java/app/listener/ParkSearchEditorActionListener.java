/*
 * Starts a reload of the park list when the keyboard's search action is pressed.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.norvano.beidou.activity.ParkActivity;

public class ParkSearchEditorActionListener implements TextView.OnEditorActionListener {
    public final ParkActivity activity;

    public ParkSearchEditorActionListener(ParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only IME_ACTION_SEARCH is consumed, by returning true. Any other action returns false
        // and keeps its default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            activity.loadData(true);
            return true;
        }
        return false;
    }
}
