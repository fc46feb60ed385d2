/*
 * Drives the settlement cashier and the payment-password screens under Robolectric against the
 * server that Backend.start brings up fresh for each test, checking both what the screens show and
 * what the server's JSON store records. setUp seeds the "userModule" store with a login token and
 * a user, so the screens read a logged-in session. It also keeps a handle on the server's account
 * object, which lets a test switch the stored payment password between steps. The type and click
 * helpers deliver input and then idle the main looper, while Backend.await polls until
 * asynchronous server replies land, so each assertion runs after the UI has caught up.
 */
package com.dorrotor.hlbaselibrary.pay;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.Toasts;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.pay.ui.activity.PaySuccessActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SetPayPasswordActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.VerifyIdentidyActivity;
import com.dorrotor.hlbaselibrary.pay.ui.fragment.FillInPayPasswordFragment;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;
import com.dorrotor.hlbaselibrary.widget.VirtualKeyboardView;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.norvano.beidou.Backend;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;

import app.ui.dialog.CommonMessageDialog;
import app.ui.dialog.EditTextDialog;
import stubserver.BankRoutes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The cashier and the payment password. */
@RunWith(RobolectricTestRunner.class)
public class PayScreensTest {

    /**
     * Points into the server's store itself, since Gson's getAsJsonObject returns the nested
     * element rather than a copy: writes here change what the server answers, and the server's
     * writes show up here (as checked after a password is set).
     */
    private JsonObject account;

    @Before
    public void setUp() {
        Backend.start();
        // Must come after Backend.start, which clears MMKVHelper's cached instances; written
        // earlier, the session would be dropped.
        MMKVHelper.getInstance("userModule").put("loginInfo", "{\"tokenType\":\"Bearer\",\"accessToken\":{\"value\":\"tk-base-1\"}}");
        MMKVHelper.getInstance("userModule").put("userInfo", "{\"userId\":\"1001\",\"phone\":\"13800000000\"}");
        // Fetched after start because start replaces the server and its data; a reference kept
        // from an earlier test would point at a dead store.
        account = Backend.server.store.getAsJsonObject("baseLibrary").getAsJsonObject("account");
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /** Presses the keys of the payment keyboard, one after the other ("<" is backspace). */
    static void type(VirtualKeyboardView keyboard, String keys) {
        // The keypad's keys sit in the keyboard's first child, in the order 1 to 9, then 0 at
        // position 10 and backspace at 11.
        ViewGroup grid = (ViewGroup) keyboard.getChildAt(0);
        for (char key : keys.toCharArray()) {
            // Maps a key character to a grid position: '5' gives '5' - '1' = 4, '0' gives 10 and
            // '<' gives 11. Only digits and '<' are meant to be passed here.
            int position = key == '<' ? 11 : key == '0' ? 10 : key - '1';
            grid.getChildAt(position).performClick();
            // Idles after every key so the handling of each press, such as the submit fired by the
            // sixth digit, finishes before the next key.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(View view) {
        // Debounce is reset before each click so that clicks issued back to back in one test are
        // not treated as repeats.
        Debounce.reset();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void cashierAsksForAPasswordPaysUnpaidUntilBillingSettlesThenShowsSuccess() throws Exception {
        // With no stored password, the first submit must lead to SetPayPasswordActivity instead of
        // the password dialog.
        account.add("payPassword", JsonNull.INSTANCE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettlementCashierActivity.class)
                .putStringArrayListExtra("orderIdList", new ArrayList<>(Arrays.asList("O1001", "O1002")))
                .putExtra("cashierType", 3);
        SettlementCashierActivity activity = Robolectric.buildActivity(SettlementCashierActivity.class, intent).setup().get();
        // The text checks below depend on both the cashier reply and the two payer accounts having
        // arrived.
        Backend.await(10000, () -> activity.cashierResult != null && activity.payAccounts.size() == 2);
        assertEquals("200.00", activity.tvMoney.getText().toString());
        assertEquals("支付笔数 ：2", activity.tvPayNum.getText().toString());
        assertTrue(activity.tvCountDown.getText().toString().startsWith("倒计时:"));
        // The first account is selected by default; it is the one later sent as payerAccountId
        // "pa1".
        assertTrue(activity.payAccounts.get(0).isClick());

        // Type 3: the amount can be changed.
        assertEquals(View.VISIBLE, activity.ivEdit.getVisibility());
        click(activity.ivEdit);
        EditTextDialog amount = (EditTextDialog) ShadowDialog.getLatestDialog();
        amount.editText.setText("150");
        amount.sureView.performClick();
        // The edited amount is shown exactly as typed, "150", not reformatted to two decimals like
        // the loaded "200.00".
        assertEquals("150", activity.tvMoney.getText().toString());

        // Clears intents queued earlier so the await below can only be satisfied by a start caused
        // by this submit.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(activity.findViewById(R.id.tvSubmit));
        Backend.await(10000, () -> {
            Intent next = Backend.nextStarted();
            return next != null && SetPayPasswordActivity.class.getName().equals(next.getComponent().getClassName());
        });

        // Stored as an MD5 hash, the same form the set-password flow writes.
        account.addProperty("payPassword", MD5Util.EncodeByMD5("123456"));
        click(activity.findViewById(R.id.tvSubmit));
        Backend.await(10000, () -> activity.passwordDialog != null && activity.passwordDialog.keyboardView != null);
        assertEquals("￥150", activity.passwordDialog.orderTotalView.getText().toString());
        type(activity.passwordDialog.keyboardView, "123456");
        // The server first reports the payment as unpaid, so the cashier shows a message dialog
        // instead of finishing.
        Backend.await(10000, () -> ShadowDialog.getLatestDialog() instanceof CommonMessageDialog);
        assertEquals("支付未完成，请稍后查询支付结果", ((CommonMessageDialog) ShadowDialog.getLatestDialog()).contentView.getText().toString());
        // The first recorded payment carries the edited amount and the default account, not the
        // original 200.00.
        JsonObject sent = Backend.server.store.getAsJsonObject("bank").getAsJsonArray("payments").get(0).getAsJsonObject();
        assertEquals("150", sent.get("paymentAmt").getAsString());
        assertEquals("pa1", sent.get("payerAccountId").getAsString());

        // After this the server settles the payment, so the next attempt succeeds.
        BankRoutes.markPaid(Backend.server);
        // The dialog's keypad still holds six digits: backspace removes the last one and retyping
        // 6 completes "123456" again, which resubmits without reopening the dialog.
        type(activity.passwordDialog.keyboardView, "<6");
        Backend.await(10000, activity::isFinishing);
        assertEquals(PaySuccessActivity.class.getName(), Backend.nextStarted().getComponent().getClassName());
        assertTrue(Backend.server.store.getAsJsonObject("bank").getAsJsonObject("orders").getAsJsonObject("O1001").get("paid").getAsBoolean());

        // Built without the cashier's intent; the texts checked are what the screen shows with no
        // extras.
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        assertEquals("订单支付成功", success.tvInfo.getText().toString());
        assertEquals("返回", success.tvSubmit.getText().toString());
        click(success.tvSubmit);
        assertTrue(success.isFinishing());
    }

    /**
     * Page 0 of the view pager takes the first entry and page 1 the confirmation; the page's
     * keypad is typed on and then its own submit is clicked.
     */
    private static void enterPassword(SetPayPasswordActivity activity, int page, String keys) {
        FillInPayPasswordFragment fragment = (FillInPayPasswordFragment) activity.fragments.get(page);
        type(fragment.payView.keyboardView, keys);
        click(fragment.tvSubmit);
    }

    @Test
    public void passwordIsSetTwiceAndAForgottenOneIsResetAfterTheIdentityCheck() throws Exception {
        account.add("payPassword", JsonNull.INSTANCE);
        SetPayPasswordActivity set = Robolectric.buildActivity(SetPayPasswordActivity.class).setup().get();
        enterPassword(set, 0, "123456");
        assertEquals(1, set.mViewpager.getCurrentItem());
        // A confirmation that differs in the last digit is refused with a toast and leaves the
        // screen open.
        enterPassword(set, 1, "123457");
        assertEquals("确认两次密码输入一样", Toasts.latest());
        // The confirmation page keeps "123457", so backspace and 6 turn it into a match.
        enterPassword(set, 1, "<6");
        Backend.await(10000, set::isFinishing);
        assertEquals("设置成功", Toasts.latest());
        assertEquals(MD5Util.EncodeByMD5("123456"), account.get("payPassword").getAsString());

        VerifyIdentidyActivity verify = Robolectric.buildActivity(VerifyIdentidyActivity.class).setup().get();
        // Shows the phone from the userInfo seeded in setUp, masked in the middle.
        assertEquals("138****0000", verify.changePasswordOldPasswordET.getText().toString());
        click(verify.tvCode);
        assertTrue(verify.getSupportFragmentManager().getFragments().get(0) instanceof GraphicVerificationDialog);
        // What the captcha posts once it is solved (CaptchaDialogTest drives the captcha itself).
        EventBus.getDefault().post(new MessageEvent(1, new VerifyEvent("captcha-1", 1)));
        // The code button is disabled while its countdown runs, which means the SMS request went
        // out.
        Backend.await(10000, () -> !verify.tvCode.isEnabled());
        assertEquals("119秒", verify.tvCode.getText().toString());
        JsonObject bank = Backend.server.store.getAsJsonObject("bank");
        // Chooses whichever of two codes differs from the server's, so the first submit is always
        // wrong.
        verify.edCode.setText("000000".equals(bank.get("smsCode").getAsString()) ? "111111" : "000000");
        click(verify.findViewById(R.id.tvSubmit));
        Backend.await(10000, () -> "验证码错误".equals(Toasts.latest()));
        verify.edCode.setText(bank.get("smsCode").getAsString());
        click(verify.findViewById(R.id.tvSubmit));
        Backend.await(10000, verify::isFinishing);
        Intent next = Backend.nextStarted();
        // The next screen receives the authorisation code the server issued after a correct SMS
        // code.
        assertEquals(bank.get("authzCode").getAsString(), next.getStringExtra("authzCode"));

        // Built from that intent so the reset carries the authzCode; the server clears the code
        // once the new password is stored.
        SetPayPasswordActivity reset = Robolectric.buildActivity(SetPayPasswordActivity.class, next).setup().get();
        enterPassword(reset, 0, "654321");
        enterPassword(reset, 1, "654321");
        Backend.await(10000, reset::isFinishing);
        assertEquals(MD5Util.EncodeByMD5("654321"), account.get("payPassword").getAsString());
        assertTrue(bank.get("authzCode").isJsonNull());
    }
}
