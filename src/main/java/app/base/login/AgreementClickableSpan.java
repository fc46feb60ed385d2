/*
 * Clickable span for the login screen's text. A tap starts the registration screen for a result,
 * and that result is delivered back to the login activity the span holds.
 */
package app.base.login;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseRegisterActivity;
import com.dorrotor.hlbaselibrary.user.ui.activity.HlBaseLoginActivity;

/**
 * 立即注册: opens the registration, whose answer (0x11) fills the login's phone.
 */
public class AgreementClickableSpan extends ClickableSpan {

    public final HlBaseLoginActivity activity;

    public AgreementClickableSpan(HlBaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // The result comes back tagged with 0x11 (decimal 17), so any check for it in the login
        // activity has to use the same value.
        activity.startActivityForResult(new Intent(activity, HLBaseRegisterActivity.class), 0x11);
    }
}
