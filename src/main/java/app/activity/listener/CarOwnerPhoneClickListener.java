/*
 * Sends debounced clicks from views bound on CarOwnerPhoneActivity to its onViewClicked method.
 * Further clicks are ignored until the click in progress has been handled.
 */
package app.activity.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerPhoneActivity_ViewBinding;

/**
 * CarOwnerPhoneActivity_ViewBinding生成器额外添加源码
 */
public class CarOwnerPhoneClickListener extends DebouncingOnClickListener {

    public final CarOwnerPhoneActivity activity;

    public CarOwnerPhoneClickListener(CarOwnerPhoneActivity_ViewBinding viewBinding, CarOwnerPhoneActivity activity) {
        this.activity = activity;
    }

    /**
     * The view is forwarded as-is so the activity's handler can tell which view fired.
     */
    @Override
    public void doClick(View v) {
        this.activity.onViewClicked(v);
    }
}
