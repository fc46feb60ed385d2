/*
 * Sends a debounced click on an add-car form view to the activity's onViewClicked, which decides
 * what to do from the view it is given.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.AddCarActivity_ViewBinding;

public class AddCarVehicleRegistrationCertificateClickListener extends DebouncingOnClickListener {

    public final AddCarActivity activity;

    /**
     * Only the activity is stored; the binding argument is not kept, and a null activity makes
     * each later click throw.
     */
    public AddCarVehicleRegistrationCertificateClickListener(AddCarActivity_ViewBinding holder, AddCarActivity addCarActivity) {
        activity = addCarActivity;
    }

    /**
     * Passes every click to AddCarActivity.onViewClicked together with the clicked view.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
