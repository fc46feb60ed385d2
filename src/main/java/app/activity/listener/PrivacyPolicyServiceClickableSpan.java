/*
 * Makes the service-agreement phrase in PrivacyPolicyActivity's text clickable. A tap opens the
 * agreement in WebActivity, titled 服务协议.
 */
package app.activity.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrotor.hlbaselibrary.ui.activity.PrivacyPolicyActivity;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

import app.network.ApiConfig;

public class PrivacyPolicyServiceClickableSpan extends ClickableSpan {

    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyServiceClickableSpan(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Opens the service agreement by appending its path to the file host.
        WebActivity.start(PrivacyPolicyActivity.getPolicyContext(activity), ApiConfig.currentFileHost + ApiConfig.serviceAgreementUrl, "服务协议");
    }

    /**
     * Skipping super keeps ClickableSpan's link color and underline off. The explicit false
     * removes any underline already on the paint, so the phrase looks like the surrounding text.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
