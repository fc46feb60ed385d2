package app.ui.dialog;

import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrotor.hlbaselibrary.R;

/**
 * Click handler that opens the dialer with the number taken from the app's phone string resource.
 */
public final class DialPhoneClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        PhoneUtils.dial(StringUtils.getString(R.string.phone));
    }
}
