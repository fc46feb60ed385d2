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
     * Whatever view this listener is attached to (the toolbar's 跳过), a click skips to the next step, the
     * vehicle confirmation and its protocol dialog.
     */
    @Override
    public void onClick(View view) {
        DriverCertificationActivity.requestProtocolDialog(activity);
    }
}
