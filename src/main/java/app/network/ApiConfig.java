/*
 * Holds the server addresses and asset paths the app uses. Six parallel arrays of five entries
 * each hold API, file, websocket, live, playback and video hosts; the static block fills them,
 * choosing the first API host by package name, and initHosts copies one index into the current
 * fields. Image and agreement paths are relative strings fixed once when the class loads.
 * initHosts must run before currentHost or the other current values are read, since they start as
 * null.
 */
package app.network;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

public class ApiConfig {

    /**
     * Read by getImageBaseUrl while the image constants below are initialized, so it must stay
     * declared above them; reassigning it later does not change those constants.
     */
    public static String pathPrefix = "shilitu/";

    /**
     * The agreement paths below are concatenated from this once at class load; later changes do
     * not reach them.
     */
    public static String agreementPath = "agreement/";

    //银行卡
    public static final String bankCardImage = ApiConfig.getImageBaseUrl() + "yhk.png";

    //开户许可证
    public static final String accountLicenseImage = ApiConfig.getImageBaseUrl() + "khxk.png";

    //开票凭证
    public static final String invoiceImage = ApiConfig.getImageBaseUrl() + "kppz.png";

    //驾驶证
    public static final String driverLicenseImage = ApiConfig.getImageBaseUrl() + "jsz.png";

    //从业资格证
    public static final String qualificationCertImage = ApiConfig.getImageBaseUrl() + "cyzg.png";

    //营业执照
    public static final String businessLicenseImage = ApiConfig.getImageBaseUrl() + "yyzz.png";

    //身份证正面
    public static final String idCardFrontImage = ApiConfig.getImageBaseUrl() + "sfz_z.png";

    //身份证反面
    public static final String idCardBackImage = ApiConfig.getImageBaseUrl() + "sfz_f.png";

    /**
     * Each image path is fixed at class load; for the cargo package this one resolves to
     * shilitu/huo/gssqs.png.
     */
    public static final String taxCertificateImage = ApiConfig.getImageBaseUrl() + "gssqs.png";

    //船舶照片
    public static final String cbzpImage = ApiConfig.getImageBaseUrl() + "cbzp.png";

    //国籍证书
    public static final String gjzsImage = ApiConfig.getImageBaseUrl() + "gjzs.png";

    /**
     * Resolves like the other images, giving shilitu/chuan/yyz.png for the ship package.
     */
    public static final String yyzImage = ApiConfig.getImageBaseUrl() + "yyz.png";

    //所有权证
    public static final String syqzImage = ApiConfig.getImageBaseUrl() + "syqz.png";

    //车辆照片
    public static final String clzpImage = ApiConfig.getImageBaseUrl() + "clzp.png";

    //行驶证正页
    public static final String xszImage = ApiConfig.getImageBaseUrl() + "xsz_z.png";

    //行驶证副页
    public static final String xszImage2 = ApiConfig.getImageBaseUrl() + "xsz_f.png";

    //行驶证正页
    public static final String drivingLicenseFrontImage = ApiConfig.getImageBaseUrl() + "xsz_z.png";

    //行驶证副页
    public static final String drivingLicenseBackImage = ApiConfig.getImageBaseUrl() + "xsz_f.png";

    //道路运输经营许可证
    public static final String dlys1Image = ApiConfig.getImageBaseUrl() + "dlys1.png";

    /**
     * Same folder rule; an unlisted package falls back to shilitu/che/dlys2.png.
     */
    public static final String dlys2Image = ApiConfig.getImageBaseUrl() + "dlys2.png";

    //车主加盟协议协议
    public static final String carOwnerMembershipAgreement = agreementPath + "05CarOwnerMembershipAgreement.html";
    //司机加盟协议
    public static final String driverMembershipAgreement = agreementPath + "07DriverMembershipAgreement.html";
    //物流公司加盟协议
    public static final String logisticsCompanyMembershipAgreement = agreementPath + "06LogisticsCompanyMembershipAgreement.html";
    //货主加盟协议
    public static final String cargoMembershipAgreement = agreementPath + "04CargoMembershipAgreement.html";
    //货代加盟协议
    public static final String forwarderMembershipAgreement = agreementPath + "04CargoMembershipAgreement.html";
    //船主加盟协议
    public static final String shipOwnerMembershipAgreement = agreementPath + "09ShipownerMembershipAgreement.html";
    //船员加盟协议
    public static final String shipMembersMembershipAgreement = agreementPath + "10ShipMembersMembershipAgreement.html";

    //服务协议
    public static final String serviceAgreementUrl = agreementPath + "01ServiceAgreement.html";
    //隐私政策
    public static final String privacyPolicyUrl = agreementPath + "02PrivacyPolicy.html";


    /**
     * Built the same way as the other image paths, from getImageBaseUrl at class load.
     */
    public static final String xhzpImage = ApiConfig.getImageBaseUrl() + "xhzp.png";

    public static final String zzydImage = ApiConfig.getImageBaseUrl() + "zzyd.png";

    public static final String zhzpImage = ApiConfig.getImageBaseUrl() + "zhzp.png";
    //员工劳动合同
    public static final String employmentContract = agreementPath + "15EmploymentContract.html";


    /**
     * 接口地址
     */
    public static String[] hosts;

    /**
     * 文件地址
     */
    public static String[] fileHosts;

    /**
     * websocket
     */
    public static String[] wsHosts;

    /**
     * 直播流地址（可直接作为IP地址加端口）
     */
    public static String[] liveHosts;

    /**
     * 视频回放地址（可直接作为IP地址加端口）
     */
    public static String[] playbackHosts;

    /**
     * 视频播放地址
     */
    public static String[] videoHosts;


    /**
     * 当前接口地址
     */
    public static String currentHost;

    /**
     * 当前文件地址
     */
    public static String currentFileHost;


    /**
     * Set by initHosts from the same array index as currentHost; null until it runs.
     */
    public static String currentPlaybackHost;

    public static String currentVideoHost;

    public static String currentLiveHost;


    /**
     * Only host type 1 is mapped, to currentHost; any other value returns an empty string.
     */
    public static String getHostFor(int hostType) {
        switch (hostType) {
            case 1:
                return currentHost;
            default:
                return "";
        }
    }

    static {
        // The three jppt packages and any unlisted package get the same main host; two other
        // package names each get their own.
        String mainHost;
        if (!"com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())
                && !"com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())
                && !"com.dorrotor.jppt.ship".equals(AppUtils.getAppPackageName())) {
            if ("com.norvano.zyjh".equals(AppUtils.getAppPackageName())) {
                mainHost = "https://cargo.platform.example/apis/";
            } else if ("com.norvano.beidou".equals(AppUtils.getAppPackageName())) {
                mainHost = "https://nav.platform.example/apis/";
            } else {
                mainHost = "https://mt.platform.example/apis/";
            }
        } else {
            mainHost = "https://mt.platform.example/apis/";
        }

        // Entries at the same index across all six arrays belong together; index 0 is used by
        // release builds and index 1 is the debug default.
        hosts = new String[]{
                mainHost,
                "http://apis.staging.example/",
                "http://gateway-test.corp.example/",
                "http://192.168.4.16:8445/",
                "http://apis.preview.example/"
        };
        // Indexes 1 to 3 share one file host, so switching between those API hosts keeps the same
        // file server.
        fileHosts = new String[]{
                "https://file.platform.example/",
                "http://file.staging.example/",
                "http://file.staging.example/",
                "http://file.staging.example/",
                "http://file.preview.example/"
        };
        wsHosts = new String[]{
                "ws://webpush.corp.example/ws",
                "ws://webpush.staging.example/ws",
                "ws://webpush.corp.example/ws",
                "ws://webpush.corp.example/ws",
                "ws://webpush.corp.example/ws"
        };

        liveHosts = new String[]{
                "rtmp://203.0.113.10:31935/live/",
                "rtmp://203.0.113.10:21936/live/",
                "rtmp://203.0.113.10:21936/live/",
                "rtmp://203.0.113.10:21936/live/",
                "rtmp://203.0.113.10:21936/live/"
        };

        playbackHosts = new String[]{
                "rtmp://203.0.113.10:31935/back/",
                "rtmp://203.0.113.10:21936/back/",
                "rtmp://203.0.113.10:21936/back/",
                "rtmp://203.0.113.10:21936/back/",
                "rtmp://203.0.113.10:21936/back/"
        };

        videoHosts = new String[]{
                "https://navfile.platform.example:31117/video/",
                "https://test.platform.example/navvideo/video/",
                "https://test.platform.example/navvideo/video/",
                "https://test.platform.example/navvideo/video/",
                "https://test.platform.example/navvideo/video/"
        };
    }

    /**
     * Release builds always use index 0. Debug builds read the host saved under key host in the
     * api MMKV store and use the index whose API host matches it, so a saved value equal to
     * hosts[3] selects the fourth entry of every array; with nothing saved, index 1 is used.
     */
    public static void initHosts() {
        if (AppUtils.isAppDebug()) {
            MMKVHelper defaultInstance = MMKVHelper.getInstance("api");
            String host = defaultInstance.getString("host");
            if (!TextUtils.isEmpty(host)) {
                currentHost = host;
                // The loop does not stop at a match; if the saved host matches no entry,
                // currentHost is still set to it while the other current values keep whatever they
                // held before.
                for (int i = 0; i < hosts.length; i++) {
                    if (currentHost.equals(hosts[i])) {
                        currentFileHost = fileHosts[i];
                        String currentWsHost = wsHosts[i];
                        currentPlaybackHost = playbackHosts[i];
                        currentVideoHost = videoHosts[i];
                        currentLiveHost = liveHosts[i];
                    }
                }
            } else {
                currentHost = hosts[1];
                currentFileHost = fileHosts[1];
                String currentWsHost = wsHosts[1];
                currentPlaybackHost = playbackHosts[1];
                currentVideoHost = videoHosts[1];
                currentLiveHost = liveHosts[1];
            }
        } else {
            currentHost = hosts[0];
            currentFileHost = fileHosts[0];
            String currentWsHost = wsHosts[0];
            currentPlaybackHost = playbackHosts[0];
            currentVideoHost = videoHosts[0];
            currentLiveHost = liveHosts[0];
        }
    }

    /**
     * Only the vehicle, cargo and ship package names get distinct folders; any other package uses
     * the same che/ folder as vehicle.
     */
    public static String getImageBaseUrl() {
        if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
            return pathPrefix + "che/";
        }
        if ("com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())) {
            return pathPrefix + "huo/";
        }
        if ("com.dorrotor.jppt.ship".equals(AppUtils.getAppPackageName())) {
            return pathPrefix + "chuan/";
        }
        return pathPrefix + "che/";
    }

}
