/*
 * Switches TransportTypeSelectActivity to its right tab and turns category mode off, so a later
 * leaf tap in TransportTypeItemListener builds a ship-code result.
 */
package app.listener;

import android.view.View;

import com.norvano.beidou.activity.TransportTypeSelectActivity;

public class TransportTypeCloseListener implements View.OnClickListener {

    public final TransportTypeSelectActivity activity;

    public TransportTypeCloseListener(TransportTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransportTypeSelectActivity.selectRightTab(activity);
        TransportTypeSelectActivity.setCategoryMode(activity, false);
    }

}
