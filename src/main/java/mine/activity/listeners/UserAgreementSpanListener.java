/*
 * Clickable text span that opens the service agreement in WebActivity, titled "服务协议". It also
 * hides the link underline.
 */
package mine.activity.listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.network.ApiConfig;
import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

public class UserAgreementSpanListener extends ClickableSpan {

    public final AboutActivity activity;

    public UserAgreementSpanListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View view) {
        // The URL is the file host plus the agreement path, joined with plain concatenation, so
        // the host must already be set.
        WebActivity.start(AboutActivity.contextFor(activity),
                ApiConfig.currentFileHost + ApiConfig.serviceAgreementUrl,
                "服务协议");
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the underline is turned off; the rest of the link paint stays as ClickableSpan sets
        // it.
        ds.setUnderlineText(false);
    }
}
