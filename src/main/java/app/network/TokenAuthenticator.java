/*
 * Handles a 401 from OkHttp by refreshing the login token, then retries the request with the new
 * Authorization header. It reads and replaces the session held by UserManager and calls the
 * refresh endpoint synchronously through ApiServiceHolder. If the refresh fails, it posts a
 * SessionExpiredDialogTask to the top activity's UI thread so the user is sent to log in.
 */
package app.network;

import android.app.Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.user.model.LoginInfo;
import com.dorrotor.hlbaselibrary.util.LogoutUtil;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

import java.io.IOException;

import app.user.UserManager;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

public class TokenAuthenticator implements Authenticator {

    /**
     * Synchronized, so concurrent 401s are handled one at a time and a waiting call sees the token
     * that the first call stored.
     */
    @Override
    public synchronized Request authenticate(Route route, Response response) throws IOException {
        // 接口返回401的时候在这里刷新token
        if (response.code() == 401) {
            if (!(UserManager.isLoggedIn() && UserManager.getLoginInfo() != null)) {
                // Returning null hands the 401 back to the caller.
                return null;
            }
            // Another call may already have refreshed the token while this one waited.
            String currentToken = UserManager.getLoginInfo().getCommitValue();
            // Example: calls A and B both fail carrying token T1, and A refreshes it to T2. B then
            // finds T2 differs from its T1 header and is retried with T2, with no second refresh.
            // A null current token falls through to a refresh.
            if (currentToken != null && !currentToken.equals(response.request().header("Authorization"))) {
                return response.request().newBuilder()
                        .removeHeader("Authorization")
                        .addHeader("Authorization", currentToken).build();
            }
            String refreshToken = UserManager.getLoginInfo().getRefreshToken().getValue();
            // 重新获取令牌之前，清除原有的登录信息
            UserManager.clearLoginInfo();
            // This runs on an OkHttp thread, so it uses the blocking execute() rather than an
            // Observable. Login info was already cleared above, so a failed refresh leaves the
            // user logged out.
            retrofit2.Response<CommonResponse<LoginInfo>> tokenResponse = ApiServiceHolder.getApi().refreshLoginToken(refreshToken).execute();
            if (!tokenResponse.isSuccessful()) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity != null) {
                    LogoutUtil logoutUtil = new LogoutUtil(topActivity);
                    topActivity.runOnUiThread(new SessionExpiredDialogTask(this, topActivity, logoutUtil));
                }
                return null;
            }
            CommonResponse<LoginInfo> commonResponse = tokenResponse.body();
            if (commonResponse == null || commonResponse.getData() == null) {
                Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity != null) {
                    LogoutUtil logoutUtil = new LogoutUtil(topActivity);
                    topActivity.runOnUiThread(new SessionExpiredDialogTask(this, topActivity, logoutUtil));
                }
                return null;
            }
            LoginInfo loginInfo = commonResponse.getData();
            // Saves the new login info as JSON in MMKV under userModule/loginInfo, and sets it in
            // memory on UserManager.
            MMKVHelper.getInstance("userModule").put("loginInfo", GsonUtils.toJson(loginInfo));
            UserManager.loginInfo = loginInfo;
            return response.request().newBuilder()
                    .removeHeader("Authorization")
                    .addHeader("Authorization", commonResponse.getData().getCommitValue()).build();
        }
        // Other codes are handed back to the caller.
        return null;
    }

}
