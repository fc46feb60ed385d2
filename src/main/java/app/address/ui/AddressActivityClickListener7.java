/*
 * Delivers a click on a bound view to AddressActivity.onViewClicked, with the view as the argument
 * the activity branches on.
 */
package app.address.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.address.activity.AddressActivity;
import com.dorrotor.hlbaselibrary.address.activity.AddressActivity_ViewBinding;

public class AddressActivityClickListener7 extends DebouncingOnClickListener {

    public final AddressActivity activity;

    public AddressActivityClickListener7(AddressActivity_ViewBinding binding, AddressActivity activity) {
        this.activity = activity;
    }

    /**
     * The ButterKnife base class runs doClick only for clicks that pass its debounce, so a rapid
     * run of taps reaches the activity once.
     */
    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }
}
