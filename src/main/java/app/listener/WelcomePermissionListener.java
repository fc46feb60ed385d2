/*
 * Moves the welcome screen on whatever the permission outcome is. Pass, refusal and permanent
 * refusal all call WelcomeActivity.scheduleNavigation, so denied permissions never stop
 * navigation.
 */
package app.listener;

import com.dorrotor.hlbaselibrary.util.PermissionHelper;
import com.norvano.beidou.activity.WelcomeActivity;

public class WelcomePermissionListener implements PermissionHelper.OnPermissionListener {

    public final WelcomeActivity activity;

    public WelcomePermissionListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPass() {
        WelcomeActivity.scheduleNavigation(activity);
    }

    @Override
    public void onRefuse() {
        WelcomeActivity.scheduleNavigation(activity);
    }

    @Override
    public void onAlwaysRefuse() {
        WelcomeActivity.scheduleNavigation(activity);
    }

}
