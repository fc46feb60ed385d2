/*
 * Checks the consent screen shown before login. Its policy text holds two ClickableSpans, and each
 * one opens WebActivity with a title and an agreement URL under ApiConfig.currentFileHost. The
 * page served at that URL is also fetched through the app's own HTTP client, which reaches the
 * test server through Backend's JVM proxy settings. Cancelling shows a reminder dialog and stores
 * nothing, while agreeing stores "policy" = true in the "common" store, opens the login screen and
 * finishes the activity.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.network.ApiClient;
import app.network.ApiConfig;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The consent screen a new user sees first.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyActivityTest {

    @Before
    public void setUp() {
        // No session is seeded here, since this screen comes before any login.
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    @Test
    public void linksOpenTheAgreementsAndAgreeingIsStored() throws Exception {
        PrivacyPolicyActivity activity = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // Cast to Spanned so the ClickableSpans inside the text can be listed and clicked
        // directly.
        Spanned text = (Spanned) activity.tvPolicy.getText();
        assertTrue(text.toString().startsWith("如您同意《服务协议》和《隐私政策》"));

        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two links, in text order: the service agreement, then the privacy policy.
        assertEquals(2, links.length);
        links[0].onClick(activity.tvPolicy);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("服务协议", web.getStringExtra("title"));
        String url = web.getStringExtra("url");
        assertEquals(ApiConfig.currentFileHost + "agreement/01ServiceAgreement.html", url);
        // Built from the very intent the link produced, so the URL and title checked next are the
        // ones the link passed.
        WebActivity page = Robolectric.buildActivity(WebActivity.class, web).setup().get();
        assertEquals(url, shadowOf(page.wb).getLastLoadedUrl());
        assertEquals("服务协议", page.toolbar.tvTitle.getText().toString());
        // Requests the agreement URL through the app's own client; the page body must contain the
        // agreement title.
        try (Response response = ApiClient.getInstance(1).httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            assertTrue(response.body().string().contains("服务协议"));
        }
        links[1].onClick(activity.tvPolicy);
        assertEquals(ApiConfig.currentFileHost + "agreement/02PrivacyPolicy.html",
                shadowOf(activity).getNextStartedActivity().getStringExtra("url"));

        activity.findViewById(R.id.tvCancel).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("您需要阅读并同意《服务协议》和《隐私政策》"));
        // Cancelling must not record consent.
        assertFalse(MMKVHelper.getInstance("common").getBoolean("policy", false));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the looper so the dialog's dismissal finishes before the agree button is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.tvAgree).performClick();
        assertTrue(MMKVHelper.getInstance("common").getBoolean("policy", false));
        // The login screen is started through the application, so it is read from the
        // application's queue, not the activity's.
        assertEquals("com.norvano.beidou.activity.BeidouLoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
