/*
 * Checks the intents AboutActivity starts and the fields AboutDeviceActivity shows. Each tap on
 * the about screen is read back through Backend.nextStarted(); the click helper resets Debounce
 * first, so repeated taps in one test are all handled. The agreements are ClickableSpans inside
 * the protocol text; the partner picture opens in PreviewActivity with no delete action; the phone
 * row starts an ACTION_DIAL intent.
 */
package com.dorrotor.hlbaselibrary.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dorrotor.hlbaselibrary.Debounce;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity;
import com.dorrotor.hlbaselibrary.mine.activity.AboutDeviceActivity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;
import com.norvano.beidou.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.network.ApiConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** About (agreements, company history, partner picture, phone) and about device. */
@RunWith(RobolectricTestRunner.class)
public class AboutScreensTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    /**
     * Returns the intent the tap started, or null if it started none.
     */
    private static Intent click(AboutActivity activity, int id) {
        Debounce.reset();
        activity.findViewById(id).performClick();
        return Backend.nextStarted();
    }

    @Test
    public void aboutOpensAgreementsHistoryPartnerPictureAndDialer() throws Exception {
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // Spans come back in text order, so the first is the service agreement and the second the
        // privacy policy.
        ClickableSpan[] links = ((Spanned) activity.tvProtocol.getText()).getSpans(0, activity.tvProtocol.length(), ClickableSpan.class);
        String[][] agreements = {{"agreement/01ServiceAgreement.html", "服务协议"}, {"agreement/02PrivacyPolicy.html", "隐私政策"}};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(activity.tvProtocol);
            Intent web = Backend.nextStarted();
            assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
            // Agreement urls are the file host joined with a relative path.
            assertEquals(ApiConfig.currentFileHost + agreements[i][0], web.getStringExtra("url"));
            assertEquals(agreements[i][1], web.getStringExtra("title"));
        }

        Intent history = click(activity, R.id.aboutCompanyHistory);
        assertEquals(WebActivity.class.getName(), history.getComponent().getClassName());
        // The company history url is absolute, not built from the file host.
        assertEquals("http://www.portal.example/portal/companyHistory.html", history.getStringExtra("url"));

        Intent partner = click(activity, R.id.aboutPartner);
        @SuppressWarnings("unchecked")
        List<FileResult> pictures = (List<FileResult>) partner.getSerializableExtra("extra_photos");
        assertEquals(ApiConfig.currentFileHost + "jp/partner_pic.png", pictures.get(0).getUrl());
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, partner).setup().get();
        assertEquals(View.GONE, preview.toolbar.tvRight.getVisibility());
        // Setting up the preview starts the picture download from the backend.
        Backend.await(10000, () -> Backend.server.requests().contains("GET /jp/partner_pic.png"));

        assertEquals(activity.getString(R.string.phone), ((TextView) activity.findViewById(R.id.tv_call)).getText().toString());
        Intent dial = click(activity, R.id.tv_call);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial uri is tel: followed by the same phone string the row shows.
        assertEquals(Uri.parse("tel:" + activity.getString(R.string.phone)), dial.getData());
    }

    @Test
    public void aboutDeviceShowsModelAndroidVersionDeviceIdAndAppVersion() {
        AboutDeviceActivity activity = Robolectric.buildActivity(AboutDeviceActivity.class).setup().get();
        assertEquals(Build.MANUFACTURER + " " + Build.MODEL, activity.tvDeviceModel.getText().toString());
        assertEquals(Build.VERSION.RELEASE, activity.tvAndroidVersion.getText().toString());
        // The device identifier differs between environments, so only its presence is checked.
        assertFalse(activity.tvDeviceIdentification.getText().toString().isEmpty());
        assertEquals("1.0.0 , 1", activity.tvAppVersion.getText().toString());
    }
}
