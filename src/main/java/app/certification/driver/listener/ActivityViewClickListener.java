package app.certification.driver.listener;

import android.view.View;

import com.dorrotor.hlbaselibrary.certification.DriverCertificationActivity;

/**
 * 描述：点击事件
 */
public class ActivityViewClickListener implements View.OnClickListener {
    public final DriverCertificationActivity activity;

    public ActivityViewClickListener(DriverCertificationActivity activity) {
        this.activity = activity;
    }

    /**
     * Whatever view this listener is attached to, a click triggers the activity's submit.
     */
    @Override
    public void onClick(View view) {
        activity.submit();
    }
}
