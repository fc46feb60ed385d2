/*
 * Forwards a debounced click from a bound vehicle-group search view to
 * SearchVehicleGroupActivity.onViewClicked. ButterKnife's base class filters rapid repeated taps.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.SearchVehicleGroupActivity;
import com.norvano.beidou.activity.SearchVehicleGroupActivity_ViewBinding;

public class SearchVehicleGroupClickListener2 extends DebouncingOnClickListener {
    public final SearchVehicleGroupActivity activity;

    public SearchVehicleGroupClickListener2(SearchVehicleGroupActivity_ViewBinding viewBinding, SearchVehicleGroupActivity activity) {
        this.activity = activity;
    }

    /**
     * The shared handler gets the view itself and must pick its action from it.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
