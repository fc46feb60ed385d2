/*
 * Clickable text span that opens the privacy policy in WebActivity, titled "隐私政策". It also strips
 * the default link underline.
 */
package mine.activity.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.network.ApiConfig;
import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

public class PrivacyPolicySpanListener extends ClickableSpan {

    public final AboutActivity activity;

    public PrivacyPolicySpanListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The URL is the current file host concatenated with the policy path, with no separator
        // added. That host must already be set when the span is clicked.
        WebActivity.start(AboutActivity.contextOf(activity),
                ApiConfig.currentFileHost + ApiConfig.privacyPolicyUrl,
                "隐私政策");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the underline is removed. Other link styling from ClickableSpan stays.
        ds.setUnderlineText(false);
    }
}
