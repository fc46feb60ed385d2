/*
 * Takes the duration chosen in ParkDurationPopWindow, stores it in ParkActivity.parkTime and then
 * reloads the list.
 */
package app.listener;

import com.norvano.beidou.activity.ParkActivity;
import com.norvano.beidou.view.ParkDurationPopWindow;

public class ParkDurationListener implements ParkDurationPopWindow.ParkDurationPopWindowListener {
    public final ParkActivity activity;

    public ParkDurationListener(ParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void parkTime(String parkTime) {
        // The field must be set before loadData, so the reload uses the new duration.
        activity.parkTime = parkTime;
        activity.loadData(true);
    }
}
