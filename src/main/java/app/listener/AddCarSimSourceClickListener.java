/*
 * Forwards clicks on a view bound to the add-car screen to the activity's shared handler.
 * ButterKnife's DebouncingOnClickListener filters rapid repeat clicks first.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.AddCarActivity_ViewBinding;

public class AddCarSimSourceClickListener extends DebouncingOnClickListener {
    public final AddCarActivity activity;

    public AddCarSimSourceClickListener(AddCarActivity_ViewBinding viewBinding, AddCarActivity activity) {
        this.activity = activity;
    }

    /**
     * Passes the clicked view along, so the activity's onViewClicked must tell bound views apart
     * by the view it receives.
     */
    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
