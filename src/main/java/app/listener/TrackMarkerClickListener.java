/*
 * Opens the track period dialog when a map marker is tapped, unless ClickUtil flags the tap as a
 * fast double click. Playback is stopped first, in the same way as in CarTrackControlListener.
 */
package app.listener;

import com.amap.api.maps.model.Marker;
import com.dorrotor.hlbaselibrary.util.ClickUtil;
import com.norvano.beidou.activity.TrackActivity;
import com.norvano.beidou.view.BeidouMapView;

public class TrackMarkerClickListener implements BeidouMapView.OnMarkerClickListener {
    public final TrackActivity activity;

    public TrackMarkerClickListener(TrackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void OnClick(Marker marker) {
        if (!ClickUtil.isFastDoubleClick()) {
            // If the dialog is already added, it is removed first, so show does not try to add a
            // fragment that is already attached.
            if (TrackActivity.getPeriodDialog(activity).isAdded())
                activity.getSupportFragmentManager().beginTransaction().remove(TrackActivity.getPeriodDialog(activity)).commit();
            // Status 3 and destroyTimer stop the playback timer before the dialog takes focus.
            activity.beidouMapView.setTrackPlayStatus(3);
            activity.beidouMapView.destroyTimer();
            TrackActivity.getPeriodDialog(activity).show(activity.getSupportFragmentManager());
        }

    }
}
