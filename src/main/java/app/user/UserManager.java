package app.user;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Base64;
import android.view.View;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrotor.hlbaselibrary.user.model.LoginInfo;
import com.dorrotor.hlbaselibrary.user.model.UserInfo;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.norvano.beidou.model.BeidouRoleInfo;

import java.nio.charset.StandardCharsets;
import java.util.List;

import app.base.library.common.config.CustomConstant;
import app.common.SelectItem;
import app.network.ApiConfig;
import app.ui.dialog.DialPhoneClickListener;
import app.ui.dialog.OnlineServiceClickListener;

import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import app.beidou.util.RoleInfoStore;
import app.main.module.util.AccountUtil;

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
     * How the user last logged in ("loginType" in the "userModule" store): 0 SMS code, 1 password.
     */
    public static int getLoginType() {
        return MMKVHelper.getInstance("userModule").getInt("loginType", 0);
    }

    /**
     * A password login: the tokens, and the name and password that the next login screen shows.
     */
    public static void saveLoginInfo(LoginInfo info, String userName, String password) {
        MMKVHelper.getInstance("userModule").put("loginInfo", GsonUtils.toJson(info));
        MMKVHelper.getInstance("userModule").put("userName", userName);
        MMKVHelper.getInstance("userModule").put("password", password);
        loginInfo = info;
    }

    public static void saveUserInfo(UserInfo userInfo) {
        MMKVHelper.getInstance("userModule").put("userInfo", GsonUtils.toJson(userInfo));
    }

    /**
     * Drops the tokens and the user's details; the name, phone and password for the login screen stay.
     */
    public static void clearUserInfo() {
        clearLoginInfo();
        MMKVHelper.getInstance("userModule").remove("userInfo");
    }

    /**
     * 联系客服: the online service page or a call to the service number.
     */
    public static void contactService(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("联系客服")
                .setItems(new String[]{"在线客服", "拨打客服电话"}, (dialog, which) -> {
                    if (which == 0) {
                        new OnlineServiceClickListener(context).onClick(null);
                    } else {
                        new DialPhoneClickListener().onClick(null);
                    }
                })
                .show();
    }

    /**
     * The debug environment picker: the host picked is stored ("api"/"host"), the hosts are read
     * again and both API holders drop their client (event 37), so the next request goes there.
     */
    public static void showHostPicker(List<SelectItem> items, View view) {
        ListBottomDialogX<SelectItem> dialog = new ListBottomDialogX<>(view.getContext());
        dialog.setItems(items);
        dialog.setOnItemSelectedListener((d, which, item) -> switchHost(((SelectItem) item).value));
        dialog.show();
    }

    /**
     * Stores the host ("api"/"host"), reads the hosts again and has both API holders drop their
     * client (event 37).
     */
    public static void switchHost(String host) {
        MMKVHelper.getInstance("api").put("host", host);
        ApiConfig.initHosts();
        EventBus.getDefault().post(new MessageEvent(37, null));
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
        return RoleInfoStore.getRoleInfo();
    }

    /**
     * The signed-in user's details with their certification, the one record under "userInfo"
     * that the login writes and a details refresh replaces, or null.
     */
    public static UserInfo getLoginUser() {
        return getUserInfo();
    }

    public static void saveLoginUser(UserInfo userInfo) {
        saveUserInfo(userInfo);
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
        clearUserInfo();
        RoleInfoStore.clearRoleInfo();
    }

    /**
     * A user who may look at cars but not add or change them: the stored role (MMKV
     * "beidouRoleInfo"/"beiDouRole") of type "13".
     */
    public static boolean isReadOnlyUser() {
        return "13".equals(AccountUtil.getAccountType());
    }
}
