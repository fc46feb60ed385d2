/*
 * Routes a click to AddCarActivity.onViewClicked. The inherited DebouncingOnClickListener decides
 * whether doClick is called, which keeps fast double taps from firing twice.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.AddCarActivity_ViewBinding;

public class AddCarPlateTypeClickHandler extends DebouncingOnClickListener {
    public final AddCarActivity activity;

    public AddCarPlateTypeClickHandler(AddCarActivity_ViewBinding emptyBinding, AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        // The same view that was tapped is handed to the activity.
        activity.onViewClicked(v);
    }
}
