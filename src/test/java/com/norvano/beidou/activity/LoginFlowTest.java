/*
 * Covers the app's entry: the launcher and its permission answer, password and SMS login,
 * registration, password reset, phone binding, the environment picker and session expiry, all
 * against the local Backend. open builds screens into the static SCREENS list, which tearDown
 * destroys before it stops Backend. click resets Debounce and idles the main looper, so a click's
 * posted work has run before the test checks it. The captcha helpers slide the dialog to the
 * offset held in Backend.server.captchas and read the SMS code from the server's store. nextScreen
 * and passwordLogin wait on Backend's started intents and on toasts, so each step follows the
 * previous request's answer.
 */
package com.norvano.beidou.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.fragment.app.FragmentActivity;

import com.dorrotor.baselibrary.utils.MD5Util;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;
import com.dorrotor.hlbaselibrary.ui.activity.PrivacyPolicyActivity;
import com.dorrotor.hlbaselibrary.user.model.UserInfo;
import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseRegisterActivity;
import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseResetPasswordActivity;
import com.dorrotor.hlbaselibrary.user.ui.activity.HlBaseBindPhoneActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.beidou.util.RoleInfoStore;
import app.network.ApiConfig;
import app.network.ApiServiceHolder;
import app.user.UserManager;
import retrofit2.HttpException;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        // Screens left open would go on answering the EventBus in the next test.
        for (ActivityController<?> screen : SCREENS) {
            // Screens already destroyed during a test are skipped, since destroying a controller
            // twice is not allowed.
            if (!screen.get().isDestroyed()) screen.pause().stop().destroy();
        }
        SCREENS.clear();
        Backend.stop();
    }

    /**
     * Static and shared, so tearDown clears it after each test.
     */
    private static final List<ActivityController<?>> SCREENS = new ArrayList<>();

    private static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        SCREENS.add(screen);
        return screen.get();
    }

    private static void click(Activity activity, int id) {
        Debounce.reset();
        activity.findViewById(id).performClick();
        // Idling the main looper runs what the click posted, so toasts and started intents are
        // visible right after the call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static JsonObject account(String name) {
        // Looks up an account by username in the server's login users; it returns null when no
        // account has that name.
        for (JsonElement e : Backend.server.store.getAsJsonObject("login").getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("username").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Drags the captcha's bar so that the piece lands at the given x of the image. */
    private static void slide(GraphicVerificationDialog dialog, int x) {
        SeekBar bar = dialog.mSeekBar;
        SeekBar.OnSeekBarChangeListener listener = shadowOf(bar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(bar);
        // The max is raised to 100000 so the progress can represent the offset finely. Progress is
        // x × measured width ÷ swipePosition; for example, x 50 with width 600 and swipePosition
        // 300 gives a progress of 100.
        bar.setMax(100000);
        bar.setProgress((int) Math.round(x * 1.0 * dialog.swipeCaptchaView.getMeasuredWidth() / dialog.swipePosition));
        listener.onStopTrackingTouch(bar);
    }

    /** Slides the screen's open captcha home. */
    private static void passCaptcha(FragmentActivity activity) throws Exception {
        // The captcha dialog is registered under the empty tag; the test waits until its piece
        // image is drawn and its bar is enabled.
        GraphicVerificationDialog dialog = (GraphicVerificationDialog) activity.getSupportFragmentManager().findFragmentByTag("");
        Backend.await(10000, () -> dialog.shadow != null && dialog.shadow.getDrawable() != null && dialog.mSeekBar.isEnabled());
        // Uses the first value in the server's captcha map, so only one captcha should be
        // outstanding.
        slide(dialog, Backend.server.captchas.values().iterator().next());
    }

    /** Passes the captcha, then waits for the code the stand-in "sent" to this phone. */
    private static String passCaptchaAndReadSms(FragmentActivity activity, String phone) throws Exception {
        passCaptcha(activity);
        JsonObject sms = Backend.server.store.getAsJsonObject("login").getAsJsonObject("sms");
        // The server records each sent code in the sms object under its phone number; the success
        // toast is awaited too, so the screen has finished handling the answer.
        Backend.await(10000, () -> sms.has(phone) && "验证码已发送".equals(Toasts.latest()));
        return sms.get(phone).getAsString();
    }

    /**
     * Stored login with access token at-old and refresh token rt-old, used to start already logged
     * in.
     */
    private static final String LOGGED_IN = "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"at-old\"},\"refreshToken\":{\"value\":\"rt-old\"}}";

    /** Starts the launcher as Android does and waits out its 1 s before it leads on. */
    private static WelcomeActivity launch() {
        // Builds the intent that the package manager reports for launching this app, so
        // WelcomeActivity gets the same intent as from the home screen.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return open(WelcomeActivity.class, launcher);
    }

    /** The next screen of this app started, once it is (the system's permission question is passed over). */
    private static Intent nextScreen() throws Exception {
        Intent[] next = new Intent[1];
        // Started intents without a component are read and dropped, and polling goes on until one
        // naming a screen appears.
        Backend.await(5000, () -> (next[0] = Backend.nextStarted()) != null && next[0].getComponent() != null);
        return next[0];
    }

    @Test
    public void launcherShowsPolicyThenLoginOrMainWhicheverThePermissionAnswer() throws Exception {
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        WelcomeActivity first = launch();
        // The location question: refused.
        Intent ask = nextScreen();
        Activity question = open(UtilsTransActivity.class, ask);
        // Answers the permission request with both permissions denied, using the request code of
        // the last request.
        question.onRequestPermissionsResult(shadowOf(question).getLastRequestedPermission().requestCode, location,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(PrivacyPolicyActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(first.isFinishing());

        // The privacy screen is built with no intent; agreeing starts the login screen, which is
        // read directly because click has already idled the looper.
        PrivacyPolicyActivity policy = open(PrivacyPolicyActivity.class, null);
        click(policy, R.id.tvAgree);
        assertEquals(BeidouLoginActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());

        // Granted, with a stored login: the main screen; a second check leads nowhere.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(location);
        MMKVHelper.getInstance("userModule").put("loginInfo", LOGGED_IN);
        WelcomeActivity second = launch();
        assertEquals(BeidouMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        // A second result after the main screen was started must start nothing: the 1500 ms sleep
        // outlasts the launcher's delay before nextStarted is checked.
        second.onActivityResult(1, Activity.RESULT_OK, null);
        Thread.sleep(1500);
        assertNull(Backend.nextStarted());
        assertEquals(-1, second.pendingCount);
    }

    /** The login screen as the launcher opens it. */
    private static BeidouLoginActivity login() {
        return open(BeidouLoginActivity.class, null);
    }

    /** Logs in by password on a new login screen; the toast it leaves, or null when it opened a screen. */
    private static String passwordLogin(String name, String password) throws Exception {
        BeidouLoginActivity login = login();
        // loginType 0 is the mode the switch leaves; clicking it brings up the user name and
        // password fields.
        if (login.loginType == 0) click(login, R.id.hlBaseLoginTVSwitch);
        type(login, R.id.hlBaseLoginETUserName, name);
        type(login, R.id.hlBaseLoginETPassword, password);
        // Resetting ShadowToast makes any toast seen afterwards belong to this attempt;
        // peekNextStartedActivity does not consume the intent, so nextScreen can still read it.
        ShadowToast.reset();
        click(login, R.id.hlBaseLoginBTSubmit);
        Backend.await(10000, () -> ShadowToast.getLatestToast() != null
                || shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        // Returns the toast text, or null when the attempt started a screen instead.
        return ShadowToast.getLatestToast() == null ? null : Toasts.latest();
    }

    @Test
    public void passwordLoginStoresTheLoginAndRoutesByUserType() throws Exception {
        // An empty name is refused before any request is made; a wrong password returns the
        // server's message and stores no login.
        assertEquals("请输入用户名/手机号码", passwordLogin("", ""));
        assertEquals("用户名或密码错误", passwordLogin("geren", "654321"));
        assertNull(UserManager.getLoginInfo());

        assertNull(passwordLogin("pingtai", "123456"));
        assertEquals(BeidouMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("1", RoleInfoStore.getRoleInfo().getUserTypeKey());
        assertEquals("王平台", RoleInfoStore.getRoleInfo().getName());
        assertNull(passwordLogin("geren", "123456"));
        assertEquals(BeidouMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("13", RoleInfoStore.getRoleInfo().getUserTypeKey());
        assertNull(passwordLogin("xinyonghu", "123456"));
        assertEquals(BeidouMemberTypeActivity.class.getName(), nextScreen().getComponent().getClassName());
        // This account type is refused with a message and its login is not kept.
        assertEquals("请在网页端进行公司认证", passwordLogin("gongsi", "123456"));
        assertNull(UserManager.getLoginInfo());
        assertEquals("你没有权限登录此App，请联系客服！", passwordLogin("huozhu", "123456"));

        // A fresh login screen comes up with the last name and password that were typed.
        BeidouLoginActivity next = login();
        assertEquals("huozhu", next.hlBaseLoginETUserName.getText().toString());
        assertEquals("123456", next.hlBaseLoginETPassword.getText().toString());
    }

    @Test
    public void passwordLoginWithTheServerDownSaysSoAndClosesTheLoadingDialog() throws Exception {
        Backend.server.setDown(true);
        assertEquals("服务器错误(503)", passwordLogin("pingtai", "123456"));
        // On failure the loading dialog is dismissed and the manager's reference to it is cleared.
        assertNull(ProgressDialogManager.dialog);
    }

    @Test
    public void smsLoginWithTheCodeTheStandInSent() throws Exception {
        BeidouLoginActivity login = login();
        // The phone field is visible from the start, so SMS login is the default mode.
        assertEquals(View.VISIBLE, login.hlBaseLoginLLPhone.getVisibility());
        type(login, R.id.hlBaseLoginETPhone, "1380000");
        click(login, R.id.hlBaseLoginTVGetCode);
        assertEquals("请输入正确的手机号", Toasts.latest());
        type(login, R.id.hlBaseLoginETPhone, "13800000002");
        click(login, R.id.hlBaseLoginTVGetCode);
        String code = passCaptchaAndReadSms(login, "13800000002");
        // More than 55 seconds left on the countdown shows the resend timer has just started.
        Backend.await(5000, () -> login.hlBaseLoginTVGetCode.remainingSeconds > 55);
        // A mistyped code is refused and leaves the sent one valid.
        type(login, R.id.hlBaseLoginETCode, code.equals("000000") ? "111111" : "000000");
        click(login, R.id.hlBaseLoginBTSubmit);
        Backend.await(10000, () -> "验证码错误".equals(Toasts.latest()));
        type(login, R.id.hlBaseLoginETCode, code);
        click(login, R.id.hlBaseLoginBTSubmit);
        assertEquals(BeidouMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals("13800000002", MMKVHelper.getInstance("userModule").getString("userPhone"));
        assertEquals(3, UserManager.getUserInfo().getUserType());
    }

    @Test
    public void registerAndResetPasswordReturnToTheLoginWithThePhone() throws Exception {
        BeidouLoginActivity login = login();
        Spanned text = (Spanned) login.hlBaseLoginTVGoRegister.getText();
        // The register link is a ClickableSpan inside the text, so its first span is clicked
        // directly.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(login.hlBaseLoginTVGoRegister);
        ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
        HLBaseRegisterActivity register = open(HLBaseRegisterActivity.class, opened.intent);
        type(register, R.id.edPhone, "1390000");
        click(register, R.id.tvCode);
        assertEquals("请输入正确的手机号", Toasts.latest());
        type(register, R.id.edPhone, "13900000009");
        click(register, R.id.tvCode);
        type(register, R.id.edCode, passCaptchaAndReadSms(register, "13900000009"));
        type(register, R.id.edPassWord, "abc123");
        type(register, R.id.edMakeSurePassword, "abc124");
        click(register, R.id.tvSubmit);
        assertEquals("两次输入的密码不一致", Toasts.latest());
        type(register, R.id.edMakeSurePassword, "abc123");
        click(register, R.id.tvSubmit);
        Backend.await(10000, register::isFinishing);
        // Hands the register screen's result back to the login screen, which fills in the
        // registered phone.
        shadowOf(login).receiveResult(opened.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
        assertEquals("13900000009", login.hlBaseLoginETPhone.getText().toString());
        // The server stores the MD5 of the password typed on the register screen.
        assertEquals(MD5Util.EncodeByMD5("abc123"), account("13900000009").get("password").getAsString());

        click(login, R.id.hlBaseLoginTVForgetPassword);
        opened = shadowOf(login).getNextStartedActivityForResult();
        HLBaseResetPasswordActivity reset = open(HLBaseResetPasswordActivity.class, opened.intent);
        type(reset, R.id.edPhone, "13900000009");
        click(reset, R.id.tvCode);
        type(reset, R.id.edCode, passCaptchaAndReadSms(reset, "13900000009"));
        type(reset, R.id.edPassWord, "xyz789");
        type(reset, R.id.edMakeSurePassword, "xyz789");
        click(reset, R.id.tvSubmit);
        Backend.await(10000, reset::isFinishing);
        assertEquals("密码修改成功", Toasts.latest());
        // The reset screen's result puts the phone into the user name field.
        shadowOf(login).receiveResult(opened.intent, shadowOf(reset).getResultCode(), shadowOf(reset).getResultIntent());
        assertEquals("13900000009", login.hlBaseLoginETUserName.getText().toString());
        assertEquals(MD5Util.EncodeByMD5("xyz789"), account("13900000009").get("password").getAsString());
    }

    @Test
    public void personWithoutPhoneBindsOneThenTheLoginCompletes() throws Exception {
        assertNull(passwordLogin("wushouji", "123456"));
        // The login screen is still on top, and the phone binding screen is the next one started.
        BeidouLoginActivity login = (BeidouLoginActivity) ActivityUtils.getTopActivity();
        Intent bindIntent = nextScreen();
        assertEquals(HlBaseBindPhoneActivity.class.getName(), bindIntent.getComponent().getClassName());
        HlBaseBindPhoneActivity bind = open(HlBaseBindPhoneActivity.class, bindIntent);
        type(bind, R.id.edPhone, "13900000011");
        click(bind, R.id.tvCode);
        passCaptcha(bind);
        // Binding codes are recorded under certification/ownerCodes for the phone, not in the
        // login SMS store.
        JsonObject codes = Backend.server.store.getAsJsonObject("certification").getAsJsonObject("ownerCodes");
        Backend.await(10000, () -> codes.has("13900000011"));
        type(bind, R.id.edCode, codes.get("13900000011").getAsString());
        click(bind, R.id.tvSubmit);
        assertEquals(BeidouMainActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertTrue(bind.isFinishing());
        // Completing the binding finishes both the binding screen and the login screen.
        assertTrue(login.isFinishing());
        assertEquals("13900000011", UserManager.getUserInfo().getPhone());
        assertEquals("13", RoleInfoStore.getRoleInfo().getUserTypeKey());
    }

    @Test
    public void pickedEnvironmentIsStoredAndTakesTheNextRequest() throws Exception {
        BeidouLoginActivity login = login();
        click(login, R.id.hlBaseLoginIvIcon);
        ListBottomDialogX<?> picker = (ListBottomDialogX<?>) ShadowDialog.getLatestDialog();
        // The icon opens a picker with five environments.
        assertEquals(5, picker.items.size());
        // Measuring and laying out the list creates its row views, so child 4 (the fifth host) can
        // be clicked.
        picker.recyclerView.measure(0, 0);
        picker.recyclerView.layout(0, 0, 1000, 2000);
        picker.recyclerView.getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(ApiConfig.hosts[4], MMKVHelper.getInstance("api").getString("host"));

        assertEquals("用户名或密码错误", passwordLogin("geren", "000000"));
        // The next login request reached the picked host, as the last host the server recorded.
        assertEquals("apis.preview.example", Backend.server.hosts.get(Backend.server.hosts.size() - 1));
    }

    @Test
    public void expiredTokenRefreshesOnceThenAFailedRefreshAsksToLogInOnce() {
        JsonObject user = account("geren");
        user.addProperty("token", "at-old");
        user.addProperty("refreshToken", "rt-old");
        // at-old is registered in accessTokens with 0; the assertions below show the server
        // answers it with a refresh and a retry.
        Backend.server.store.getAsJsonObject("login").getAsJsonObject("accessTokens").addProperty("at-old", 0);
        MMKVHelper.getInstance("userModule").put("loginInfo", LOGGED_IN);
        // A plain FragmentActivity is opened as the foreground screen.
        open(FragmentActivity.class, null);

        UserInfo info = ApiServiceHolder.getApi().getUser().blockingFirst().getData();
        assertEquals("李个人", info.getRealname());
        // Two getUser requests and one refresh: the first call is rejected, the token is refreshed
        // with rt-old, and the call is retried.
        assertEquals(2, Backend.server.requests().stream().filter(r -> r.contains("user/getUser")).count());
        assertEquals(1, Backend.server.requests().stream().filter(r -> r.contains("refreshToken?refreshToken=rt-old")).count());
        String token = UserManager.getLoginInfo().accessToken.getValue();
        // The refreshed token is persisted in the stored loginInfo.
        assertTrue(MMKVHelper.getInstance("userModule").getString("loginInfo").contains(token));

        // The new token runs out too, and the server no longer knows the refresh token.
        Backend.server.store.getAsJsonObject("login").getAsJsonObject("accessTokens").addProperty(token, 0);
        // Changing the account's refresh token makes the server reject rt-old's successor, so the
        // refresh itself fails.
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
        // Exactly one dialog is shown, although two requests failed.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("用户登录信息已经超时，请登录", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = Backend.nextStarted();
        assertEquals(BeidouLoginActivity.class.getName(), login.getComponent().getClassName());
        // The positive button starts the login screen with NEW_TASK and CLEAR_TASK, clearing the
        // screens beneath it.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }
}
