/*
 * A clickable span in the registration text. A tap opens the service agreement page in the in-app
 * web view, titled 入会守则.
 */
package app.user.ui.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseRegisterActivity;
import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

import app.network.ApiConfig;

/**
 * 《入会守则》: the service agreement page.
 */
public class RegisterContractSpan extends ClickableSpan {

    public final HLBaseRegisterActivity activity;

    public RegisterContractSpan(HLBaseRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The host and the path are read from ApiConfig's static fields at tap time, not when the
        // span is built, so the current values are used.
        WebActivity.start(activity, ApiConfig.currentFileHost + ApiConfig.serviceAgreementUrl, "入会守则");
    }
}
