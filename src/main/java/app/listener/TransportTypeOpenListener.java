/*
 * Switches TransportTypeSelectActivity to its left tab and turns category mode on, so a later leaf
 * tap in TransportTypeItemListener builds a car-code result.
 */
package app.listener;

import android.view.View;

import com.norvano.beidou.activity.TransportTypeSelectActivity;

public class TransportTypeOpenListener implements View.OnClickListener {
    public final TransportTypeSelectActivity activity;

    public TransportTypeOpenListener(TransportTypeSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        TransportTypeSelectActivity.selectLeftTab(activity);
        TransportTypeSelectActivity.setCategoryMode(activity, true);
    }
}
