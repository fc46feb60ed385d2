/*
 * Builds the Retrofit client for API calls, one per host type, kept in instanceCache by
 * getInstance. Each request passes through interceptors that add device and authorization headers
 * and log in debug builds, with a disk cache and 15-second read and connect timeouts. The static
 * httpClient is replaced whenever a new instance is built, so it holds the client of the latest
 * ApiClient created.
 */
package app.network;

import android.util.SparseArray;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.google.gson.Gson;
import com.dorrotor.baselibrary.BaseApplication;
import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.hlbaselibrary.util.HttpsHelper;

import app.user.UserManager;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    public Retrofit retrofit;

    public static OkHttpClient httpClient;

    /**
     * Maps each host type to the ApiClient that getInstance built for it.
     */
    public static SparseArray<ApiClient> instanceCache = new SparseArray<ApiClient>(1);

    public ApiClient(int hostType) {
        InputStream certificate = new okio.Buffer().inputStream();
        HttpsHelper.SSLParams sslParams = HttpsHelper.getSslSocketFactory(certificate);

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(HttpLoggingInterceptor.Logger.DEFAULT);
        loggingInterceptor.setLevel(AppUtils.isAppDebug() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // In debug builds, body-level logging prints whole requests and responses; release builds
        // log nothing. The Authorization header value is redacted in the log.
        loggingInterceptor.redactHeader("Authorization");

        //数据缓存设置
        File cacheFile = new File(BaseApplication.instance.getCacheDir(), "cache");
        // 1024 * 1024 * 100 = 104,857,600 bytes, the most the response cache may use on disk under
        // the app cache directory.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);

        // Builds the AdditionalInformation header from device details, with location sent as fixed
        // zeros; a JSONException only prints a stack trace. Line breaks are stripped from the
        // Base64 text because OkHttp rejects header values containing newlines.
        Interceptor headerInterceptor = chain -> {
            // 设备信息
            JSONObject deviceInfo = new JSONObject();
            try {
                deviceInfo.put("deviceId", DeviceUtils.getUniqueDeviceId());
                deviceInfo.put("manufacturer", DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel());
                deviceInfo.put("systemType", "Android");
                deviceInfo.put("systemVersion", DeviceUtils.getSDKVersionName());
                deviceInfo.put("appVersion", AppUtils.getAppVersionName());
                deviceInfo.put("longitude", 0);
                deviceInfo.put("latitude", 0);
                deviceInfo.put("channel", "app");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // 创建新的请求对象
            Request newRequest = chain.request()
                    .newBuilder()
                    .addHeader("Content-Type", "application/json")
                    .addHeader("DeviceType", "Android")
                    .addHeader("AdditionalInformation", UserManager.encodeBase64(deviceInfo.toString()).replaceAll("\n", ""))
                    .build();

            // A logged-in user sends the token's commit value as Authorization; otherwise a Basic
            // credential is built from customConstant's prefix and an MD5 digest.
            if (UserManager.isLoggedIn()) {
                newRequest = newRequest.newBuilder()
                        .addHeader("Authorization", UserManager.getToken().getCommitValue())
                        .build();

            } else {
                // customConstant must be injected before any request made while logged out, or
                // each such request fails here.
                if (UserManager.customConstant == null) {
                    throw new NullPointerException("Inject customConstant before getResourceString");
                }
                newRequest = newRequest.newBuilder()
                        .addHeader("Authorization", "Basic " + UserManager.encodeBase64(UserManager.customConstant.getPrefix() + MD5Util.EncodeByMD5("YOUR_SECRET")))
                        .build();
            }
            return chain.proceed(newRequest);
        };

        // Application interceptors run in the order added, so the logger sees the headers added
        // before it. TokenAuthenticator is asked for new credentials when a response comes back
        // 401.
        httpClient = new OkHttpClient.Builder()
                .readTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .connectTimeout(15 * 1000, TimeUnit.MILLISECONDS)
                .addInterceptor(new RequestInterceptor())
                .authenticator(new TokenAuthenticator())
                .addInterceptor(headerInterceptor)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ResponseInterceptor())
                .cache(cache)
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .build();

        // Only host type 1 maps to a URL, and only once ApiConfig.initHosts has set currentHost;
        // Retrofit's baseUrl throws for null or an empty string, and each base URL must end in a
        // slash, as the configured hosts do.
        String baseUrl = ApiConfig.getHostFor(hostType);

            Retrofit.Builder retrofitBuilder =  new Retrofit.Builder()
                  .baseUrl(baseUrl)
                  .client(httpClient)
                  .addConverterFactory(new NullableBodyConverterFactory())
                  .addConverterFactory(GsonConverterFactory.create(new Gson()))
                  .addCallAdapterFactory(RxJava2CallAdapterFactory.create());

            retrofit = retrofitBuilder.build();
    }


    /**
     * Builds the client for a host type on its first request and returns the cached one
     * afterwards.
     */
    public static ApiClient getInstance(int hostType) {
        ApiClient apiClient = instanceCache.get(hostType);
        if (apiClient == null) {
            apiClient = new ApiClient(hostType);
            instanceCache.put(hostType, apiClient);
        }
        return apiClient;
    }
}
