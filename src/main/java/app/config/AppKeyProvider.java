/*
 * Holds app-wide keys and picks a service app id from the running package name. getAppId compares
 * the package name against a fixed set of known packages and returns the id for the first match.
 */
package app.config;

import com.blankj.utilcode.util.AppUtils;

import app.storage.StoragePaths;

@SuppressWarnings("WeakerAccess")
public class AppKeyProvider {

    public static final String adImagePath = StoragePaths.basePath + "/ad.jpg";

    /**
     * 为每个版本的policy都版本号
     */
    public static final class PolicyKey {
        /**
         * The version code is read when this nested class is first used; for example, version code
         * 12 gives the key guide12, so each new version gets a fresh key.
         */
        public static final String guideKey = "guide" + AppUtils.getAppVersionCode(); // 通过版本号作区别
    }

    /**
     * 不同app获取不同的service
     */
    public static String getAppId() {
        String appId;
        if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
            appId = "YOUR_VEHICLE_APP_ID";
        } else if ("com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())) {
            appId = "YOUR_CARGO_APP_ID";
        } else if ("com.dorrotor.jppt.ship".equals(AppUtils.getAppPackageName())) {
            appId = "YOUR_SHIP_APP_ID";
        } else if ("com.norvano.beidou".equals(AppUtils.getAppPackageName())) {
            appId = "YOUR_BEIDOU_APP_ID";
        } else if ("com.norvano.zyjh".equals(AppUtils.getAppPackageName())) {
            appId = "YOUR_ZYJH_APP_ID";
        } else {
            // Unknown packages get an empty string rather than null, so the result is never null.
            appId = "";
        }
        return appId;
    }
}
