/*
 * A clickable span in the registration text. A tap closes the registration activity, which returns
 * to the screen below it.
 */
package app.user.ui.activity;

import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dorrotor.hlbaselibrary.user.ui.activity.HLBaseRegisterActivity;

/**
 * 已有账号，去登录: back to the login screen that opened the registration.
 */
public class RegisterLoginSpan extends ClickableSpan {

    public final HLBaseRegisterActivity activity;

    public RegisterLoginSpan(HLBaseRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // No new login screen is started; finishing alone returns to the one already underneath.
        activity.finish();
    }
}
