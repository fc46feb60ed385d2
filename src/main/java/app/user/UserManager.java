package app.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Base64;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrotor.hlbaselibrary.certification.model.result.DetailUserInfo;
import com.dorrotor.hlbaselibrary.user.model.LoginInfo;
import com.dorrotor.hlbaselibrary.user.model.UserInfo;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.model.BeidouRoleInfo;

import java.nio.charset.StandardCharsets;

import app.base.library.common.config.CustomConstant;
import app.beidou.util.RoleInfoStore;

/**
 * The session of the signed-in user: the app's configuration, the login tokens kept in the
 * "userModule" store, and the user's details.
 */
public class UserManager {

    /**
     * Set by the application before anything reads it.
     */
    public static CustomConstant customConstant;

    public static LoginInfo loginInfo;

    public static LoginInfo getLoginInfo() {
        if (loginInfo == null) {
            loginInfo = GsonUtils.fromJson(MMKVHelper.getInstance("userModule").getString("loginInfo"), LoginInfo.class);
        }
        return loginInfo;
    }

    public static boolean isLoggedIn() {
        return getLoginInfo() != null;
    }

    public static LoginInfo getToken() {
        return getLoginInfo();
    }

    public static void clearLoginInfo() {
        MMKVHelper.getInstance("userModule").remove("loginInfo");
        loginInfo = null;
    }

    /**
     * A dialog that tells the user something, with one button that closes it.
     */
    public static void showTipDialog(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * A loadable address of an image that an answer carries as Base64 PNG text.
     */
    public static String getImageUrl(String image) {
        return "data:image/png;base64," + image;
    }

    public static String encodeBase64(String text) {
        return Base64.encodeToString(text.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /**
     * The signed-in user's details as stored under "userInfo" in the "userModule" store, or null.
     */
    public static UserInfo getUserInfo() {
        return GsonUtils.fromJson(MMKVHelper.getInstance("userModule").getString("userInfo"), UserInfo.class);
    }

    /**
     * The signed-in user's role (type key, organization) as stored under "beiDouRole" in the
     * "beidouRoleInfo" store, or null.
     */
    public static BeidouRoleInfo getUser() {
        return GsonUtils.fromJson(MMKVHelper.getInstance("beidouRoleInfo").getString("beiDouRole"), BeidouRoleInfo.class);
    }

    /**
     * The signed-in user's certification details as last fetched, kept under "loginUser" in the
     * "userModule" store, or null.
     */
    public static DetailUserInfo getLoginUser() {
        return GsonUtils.fromJson(MMKVHelper.getInstance("userModule").getString("loginUser"), DetailUserInfo.class);
    }

    public static void saveLoginUser(DetailUserInfo detailUserInfo) {
        MMKVHelper.getInstance("userModule").put("loginUser", GsonUtils.toJson(detailUserInfo));
    }

    /**
     * Asks a yes/no question; the listeners get the button pressed.
     */
    public static void showConfirmDialog(Context context, String title, String message,
                                         DialogInterface.OnClickListener confirm, DialogInterface.OnClickListener cancel) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton("确定", confirm)
                .setNegativeButton("取消", cancel)
                .show();
    }

    /**
     * Ends the session: the login tokens, the user's details and the saved role.
     */
    public static void clearUser() {
        clearLoginInfo();
        MMKVHelper.getInstance("userModule").remove("userInfo");
        RoleInfoStore.clearRoleInfo();
    }

    /**
     * A user who may look at cars but not add or change them: the stored role (MMKV
     * "beidouRoleInfo"/"beiDouRole") of type "13".
     */
    public static boolean isReadOnlyUser() {
        BeidouRoleInfo role = GsonUtils.fromJson(MMKVHelper.getInstance("beidouRoleInfo").getString("beiDouRole"), BeidouRoleInfo.class);
        return role != null && "13".equals(role.getUserTypeKey());
    }
}
