/*
 * Covers SettingActivity, the update check with its AppUpDateDialog, and both types of
 * ChangePasswordActivity. setUp starts the backend and writes a login record with a bearer token
 * under loginInfo in the userModule MMKV store, so every screen starts signed in. The click helper
 * resets Debounce and idles the main looper, so handlers and dialogs have run before the asserts.
 * The update test changes the server's release record and its down switch during the test. The
 * password test walks the client-side refusals, then a wrong old password that only the server
 * rejects, then a success.
 */
package com.dorrotor.hlbaselibrary.mine;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.dialog.AppUpDateDialog;
import com.dorrotor.hlbaselibrary.mine.activity.AboutDeviceActivity;
import com.dorrotor.hlbaselibrary.mine.activity.ChangePasswordActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.okdownload.OkDownloadProvider;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowStatFs;

import app.storage.StoragePaths;
import app.user.UserManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, the update check and the password change of the signed-in user. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest {

    @Before
    public void setUp() {
        Backend.start();
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-base-1\"}}");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    private static void click(SettingActivity activity, int id) {
        Debounce.reset();
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void settingsRowsOpenTheirScreensLogoutAsksThenClearsTheLoginAndOpensLogin() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // The pay-password row is hidden on this screen.
        assertEquals(View.GONE, activity.changePayPassword.getVisibility());
        // Earlier started activities are cleared so the nextStarted checks below see only the
        // intents from these taps.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(activity, R.id.changePassword);
        assertEquals(ChangePasswordActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        click(activity, R.id.aboutDevice);
        assertEquals(AboutDeviceActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        click(activity, R.id.applyForWithdrawal);
        // The withdrawal row starts no screen.
        assertNull(Backend.nextStarted());

        click(activity, R.id.tvSubmit);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确认退出？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Intent login = Backend.nextStarted();
        assertEquals("com.norvano.beidou.activity.BeidouLoginActivity", login.getComponent().getClassName());
        // The login opens in a new cleared task, so the back stack does not return to the settings
        // screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertFalse(UserManager.isLoggedIn());
        // Logging out empties the stored loginInfo string instead of leaving the token behind.
        assertEquals("", MMKVHelper.getInstance("userModule").getString("loginInfo"));
    }

    @Test
    public void updateCheckOffersTheNewerVersionDownloadsItAndAsksToInstall() throws Exception {
        // Android creates the manifest's providers before the application; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(OkDownloadProvider.class, "com.norvano.beidou.com.liulishuo.okdownload");
        // okdownload checks the free space first; Robolectric's storage reports none until told.
        ShadowStatFs.registerStats(StoragePaths.downloadDir, 1000, 1000, 1000);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity, R.id.checkUpdate);
        Backend.await(10000, () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // With the store's default release record, the check only reports that the app is already
        // up to date.
        assertEquals("已经是最新版本", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // This 9.1.0 record makes the next check find a newer version; with it the dialog hides
        // tvNotUpdating and cannot be cancelled, as asserted below.
        Backend.server.store.getAsJsonObject("baseLibrary").add("appRelease", JsonParser.parseString(
                "{\"appVersion\":\"9.1.0\",\"updateComment\":\"修复问题\",\"size\":\"0.06\",\"updateType\":\"0\","
                        + "\"urlPath\":\"http://file.staging.example/release/app/beidou.apk\"}"));
        click(activity, R.id.checkUpdate);
        // The dialog is found by its class-name tag; the extra idle lets its views be bound before
        // they are read.
        Backend.await(10000, () -> activity.getSupportFragmentManager().findFragmentByTag(AppUpDateDialog.class.getName()) != null);
        shadowOf(Looper.getMainLooper()).idle();
        AppUpDateDialog dialog = (AppUpDateDialog) activity.getSupportFragmentManager().findFragmentByTag(AppUpDateDialog.class.getName());
        assertEquals("V9.1.0", dialog.tvVersion.getText().toString());
        assertEquals("修复问题", dialog.tvUpdateContent.getText().toString());
        // The size field from the record is shown with an M suffix.
        assertEquals("本次更新共0.06M", dialog.tvSize.getText().toString());
        assertEquals(View.GONE, dialog.tvNotUpdating.getVisibility());
        assertFalse(dialog.isCancelable());

        // A failed download says so, and 更新 tries again.
        Backend.server.setDown(true);
        Debounce.reset();
        dialog.tvUpdate.performClick();
        // While the server is down the download fails with a retry toast, and the next tap on 更新
        // starts over.
        Backend.await(10000, () -> "下载失败，请重试".equals(Toasts.latest()));
        Backend.server.setDown(false);
        Debounce.reset();
        dialog.tvUpdate.performClick();
        // apkFile is set only once the download has finished.
        Backend.await(10000, () -> dialog.apkFile != null);
        // okdownload reads the starting offset when its first callback reaches the main looper, which
        // the test runs only now and then: the shown share can pass 100 here, so only its form is checked.
        assertTrue(dialog.tvPercent.getText().toString().matches("\\d+%"));
        // The length checked is that of the file actually served; the 0.06 shown in the dialog
        // comes from the release record.
        assertEquals(65536, dialog.apkFile.length());
        // After the download the dialog starts an ACTION_VIEW intent with the APK MIME type to
        // install the file.
        Intent install = Backend.nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().toString().endsWith("beidou.apk"));
    }

    @Test
    public void changePasswordRefusesBadInputAndChecksTheOldPasswordOnTheServer() throws Exception {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class).putExtra("type", 0)).setup().get();
        assertEquals("修改密码", activity.toolbar.tvTitle.getText().toString());
        // Each row gives old password, new, repeat and the expected toast, in the order the screen
        // checks them: empty old, empty new, empty repeat, mismatch, fewer than 6 characters, then
        // a wrong old password that only the server rejects.
        String[][] refused = {{"", "", "", "请输入旧密码"}, {"123456", "", "", "请输入新密码"}, {"123456", "abcdef", "", "请再次输入新密码"},
                {"123456", "abcdef", "abcdeg", "两次输入的新密码不一致"}, {"123456", "abc", "abc", "密码长度必须大于等于6位"},
                {"000000", "abcdef", "abcdef", "原密码错误"}};
        for (String[] row : refused) {
            activity.changePasswordOldPasswordET.setText(row[0]);
            activity.changePasswordNewPasswordET.setText(row[1]);
            activity.changePasswordNewPasswordRepeatET.setText(row[2]);
            Debounce.reset();
            activity.findViewById(R.id.tvSubmit).performClick();
            // The toast is awaited, not read directly, because the last row's toast arrives after
            // a server round trip.
            Backend.await(10000, () -> row[3].equals(Toasts.latest()));
        }
        // The account object is read before the change so the new stored password can be checked
        // after it.
        JsonObject account = Backend.server.store.getAsJsonObject("baseLibrary").getAsJsonObject("account");
        activity.changePasswordOldPasswordET.setText("123456");
        activity.changePasswordNewPasswordET.setText("abcdef");
        activity.changePasswordNewPasswordRepeatET.setText("abcdef");
        Debounce.reset();
        activity.findViewById(R.id.tvSubmit).performClick();
        Backend.await(10000, activity::isFinishing);
        assertEquals("修改成功", Toasts.latest());
        // The server keeps the MD5 of the new password, not the plain text.
        assertEquals(MD5Util.EncodeByMD5("abcdef"), account.get("password").getAsString());
    }

    @Test
    public void payPasswordChangeMasksTheNewPin() {
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ChangePasswordActivity.class).putExtra("type", 1)).setup().get();
        assertEquals("修改支付密码", activity.toolbar.tvTitle.getText().toString());
        // Type 1 masks both new-PIN fields.
        assertTrue(activity.changePasswordNewPasswordET.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(activity.changePasswordNewPasswordRepeatET.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
