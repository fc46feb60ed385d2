/*
 * Routes a click to ParkActivity.onViewClicked. The inherited DebouncingOnClickListener filters
 * out quick repeats, so each accepted tap makes one call.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.ParkActivity;
import com.norvano.beidou.activity.ParkActivity_ViewBinding;

public class ParkDurationClickHandler extends DebouncingOnClickListener {
    public final ParkActivity activity;

    public ParkDurationClickHandler(ParkActivity_ViewBinding emptyBinding, ParkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The clicked view reaches the activity unchanged.
        activity.onViewClicked(v);
    }
}
