/*
 * Forwards a debounced click from a bound add-car view to the activity's single click handler. The
 * ButterKnife base class drops rapid repeat taps.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.AddCarActivity_ViewBinding;

public class AddCarTwoGuestACrisisClickListener extends DebouncingOnClickListener {
    public final AddCarActivity activity;

    public AddCarTwoGuestACrisisClickListener(AddCarActivity_ViewBinding viewBinding, AddCarActivity activity) {
        this.activity = activity;
    }

    /**
     * The clicked view is handed over as is, and the activity chooses the action from it.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
