package com.norvano.beidou.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.user.model.UserInfo;
import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseRegisterActivity;
import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseResetPasswordActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import app.network.ApiServiceHolder;
import app.user.UserManager;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The start: launcher, login, registration, password reset, phone binding, environments, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static void click(Activity activity, int id) {
        Debounce.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JsonObject account(String name) {
        for (JsonElement e : Backend.server.store.getAsJsonObject("login").getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Slides the screen's open captcha home, then waits for the code the stand-in "sent" to this phone. */
    private static String passCaptchaAndReadSms(FragmentActivity activity, String phone) throws Exception {
        GraphicVerificationDialog dialog = (GraphicVerificationDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        Backend.await(10000, () -> dialog.shadow != null && dialog.shadow.getDrawable() != null && dialog.mSeekBar.isEnabled());
        int x = Backend.server.captchas.values().iterator().next();
        SeekBar bar = dialog.mSeekBar;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        bar.setMax(100000);
        bar.setProgress((int) Math.round(x * 1.0 * dialog.swipeCaptchaView.getMeasuredWidth() / dialog.swipePosition));
        listener.onStopTrackingTouch(bar);
        JsonObject sms = Backend.server.store.getAsJsonObject("login").getAsJsonObject("sms");
        Backend.await(10000, () -> sms.has(phone));
        return sms.get(phone).getAsString();
    }

    @Test
    public void job4RegisterAndResetPasswordOnTheStandIn() throws Exception {
        HLBaseRegisterActivity register = Robolectric.buildActivity(HLBaseRegisterActivity.class).setup().get();
        type(register, com.dorrotor.hlbaselibrary.R.id.edPhone, "1390000");
        click(register, com.dorrotor.hlbaselibrary.R.id.tvCode);
        assertEquals("请输入正确的手机号", Toasts.latest());
        type(register, com.dorrotor.hlbaselibrary.R.id.edPhone, "13900000009");
        click(register, com.dorrotor.hlbaselibrary.R.id.tvCode);
        String code = passCaptchaAndReadSms(register, "13900000009");
        Backend.await(5000, () -> register.tvCode.remainingSeconds > 0);
        type(register, com.dorrotor.hlbaselibrary.R.id.edCode, code);
        type(register, com.dorrotor.hlbaselibrary.R.id.edPassWord, "abc123");
        type(register, com.dorrotor.hlbaselibrary.R.id.edMakeSurePassword, "abc124");
        click(register, com.dorrotor.hlbaselibrary.R.id.tvSubmit);
        assertEquals("两次输入的密码不一致", Toasts.latest());
        type(register, com.dorrotor.hlbaselibrary.R.id.edMakeSurePassword, "abc123");
        click(register, com.dorrotor.hlbaselibrary.R.id.tvSubmit);
        Backend.await(10000, register::isFinishing);
        assertEquals("13900000009", shadowOf(register).getResultIntent().getStringExtra("phone"));
        assertEquals(MD5Util.EncodeByMD5("abc123"), account("13900000009").get("password").getAsString());

        HLBaseResetPasswordActivity reset = Robolectric.buildActivity(HLBaseResetPasswordActivity.class).setup().get();
        type(reset, com.dorrotor.hlbaselibrary.R.id.edPhone, "13900000009");
        click(reset, com.dorrotor.hlbaselibrary.R.id.tvCode);
        type(reset, com.dorrotor.hlbaselibrary.R.id.edCode, passCaptchaAndReadSms(reset, "13900000009"));
        type(reset, com.dorrotor.hlbaselibrary.R.id.edPassWord, "xyz789");
        type(reset, com.dorrotor.hlbaselibrary.R.id.edMakeSurePassword, "xyz789");
        click(reset, com.dorrotor.hlbaselibrary.R.id.tvSubmit);
        Backend.await(10000, reset::isFinishing);
        assertEquals("密码修改成功", Toasts.latest());
        assertEquals(MD5Util.EncodeByMD5("xyz789"), account("13900000009").get("password").getAsString());
    }

    @Test
    public void job7ExpiredTokenRefreshesOnceThenAFailedRefreshAsksToLogInOnce() {
        JsonObject user = account("geren");
        user.addProperty("token", "at-old");
        user.addProperty("refreshToken", "rt-old");
        Backend.server.store.getAsJsonObject("login").getAsJsonObject("accessTokens").addProperty("at-old", 0);
        MMKVHelper.getInstance("userModule").put("loginInfo",
                "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"at-old\"},\"refreshToken\":{\"value\":\"rt-old\"}}");
        Robolectric.buildActivity(FragmentActivity.class).setup();

        UserInfo info = ApiServiceHolder.getApi().getUser().blockingFirst().getData();
        assertEquals("李个人", info.getRealname());
        assertEquals(2, Backend.server.requests().stream().filter(r -> r.contains("user/getUser")).count());
        assertEquals(1, Backend.server.requests().stream().filter(r -> r.contains("refreshToken?refreshToken=rt-old")).count());
        String token = UserManager.getLoginInfo().accessToken.getValue();
        assertTrue(MMKVHelper.getInstance("userModule").getString("loginInfo").contains(token));

        // The new token runs out too, and the server no longer knows the refresh token.
        Backend.server.store.getAsJsonObject("login").getAsJsonObject("accessTokens").addProperty(token, 0);
        user.addProperty("refreshToken", "rt-other");
        try {
            ApiServiceHolder.getApi().getUser().blockingFirst();
            fail();
        } catch (HttpException e) {
            assertEquals(401, e.code());
        }
        // Logged out now: a second request is refused without a second dialog.
        assertEquals("未授权，请重新登录", ApiServiceHolder.getApi().getUser().blockingFirst().getErrorMessage());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户登录信息已经超时，请登录", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = Backend.nextStarted();
        assertEquals("com.norvano.beidou.activity.BeidouLoginActivity", login.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }
}
