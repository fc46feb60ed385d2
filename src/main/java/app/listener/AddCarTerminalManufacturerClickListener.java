/*
 * Sends a debounced click on an add-car form view to the activity's onViewClicked, so the activity
 * decides what to do by checking which view it receives.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.AddCarActivity_ViewBinding;

/**
 * Routes a debounced click to AddCarActivity.onViewClicked. Taps inside the debounce window never
 * arrive.
 */
public class AddCarTerminalManufacturerClickListener extends DebouncingOnClickListener {
    public final AddCarActivity activity;

    /**
     * Only the activity is stored; the binding argument is not kept, and a null activity makes
     * each later click throw.
     */
    public AddCarTerminalManufacturerClickListener(AddCarActivity_ViewBinding viewBinding, AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
