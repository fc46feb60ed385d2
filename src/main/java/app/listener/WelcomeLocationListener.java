/*
 * Location callback for the welcome screen. Its success and failure handlers are both empty, so
 * results are dropped, and the activity argument is not kept.
 */
package app.listener;

import com.amap.api.location.AMapLocation;
import com.dorrotor.hlbaselibrary.util.GDLocationUtil;
import com.norvano.beidou.activity.WelcomeActivity;

public class WelcomeLocationListener implements GDLocationUtil.OnLocationChangedListener {

    public WelcomeLocationListener(WelcomeActivity activity) {

    }

    @Override
    public void onSuccess(double latitude, double longitude, AMapLocation aMapLocation) {

    }

    @Override
    public void onFail() {

    }

}
