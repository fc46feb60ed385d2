/*
 * Forwards a debounced click to AddCarActivity.onViewClicked with the clicked view;
 * DebouncingOnClickListener drops clicks that follow too quickly. The binding argument is not
 * stored.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.AddCarActivity;
import com.norvano.beidou.activity.AddCarActivity_ViewBinding;

public class AddCarClickD extends DebouncingOnClickListener {

    public final AddCarActivity activity;

    public AddCarClickD(AddCarActivity_ViewBinding binding, AddCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onViewClicked(v);
    }

}
