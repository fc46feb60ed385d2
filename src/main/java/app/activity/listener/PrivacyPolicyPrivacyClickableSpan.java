/*
 * Makes the privacy-policy phrase in PrivacyPolicyActivity's text clickable. A tap opens the
 * policy page in WebActivity, titled 隐私政策.
 */
package app.activity.listener;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrotor.hlbaselibrary.ui.activity.PrivacyPolicyActivity;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

import app.network.ApiConfig;

public class PrivacyPolicyPrivacyClickableSpan extends ClickableSpan {

    public final PrivacyPolicyActivity activity;

    public PrivacyPolicyPrivacyClickableSpan(PrivacyPolicyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // Opens the privacy page by appending its path to the file host.
        WebActivity.start(PrivacyPolicyActivity.getPolicyContext(activity), ApiConfig.currentFileHost + ApiConfig.privacyPolicyUrl, "隐私政策");
    }

    /**
     * super is not called, so the span neither recolors the text to the link color nor underlines
     * it. Setting the underline to false also clears any underline already set on the paint.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
    }
}
