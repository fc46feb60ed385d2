/*
 * Builds the pay password from the six slot views and posts it on the default EventBus. It joins
 * the trimmed text of each slot in order and posts a MessageEvent with code 23 that carries the
 * result.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.dorrotor.hlbaselibrary.dialog.EnterPayPasswordDialog;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;

import org.greenrobot.eventbus.EventBus;

public class PayPasswordTextWatcher implements TextWatcher {


    public final EnterPayPasswordDialog dialog;

    public PayPasswordTextWatcher(EnterPayPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // This runs only when the watched text is exactly one character long. Any other length,
        // including empty, posts nothing.
        if (s.toString().length() == 1) {
            // The password is reset before the loop, so a repeated trigger rebuilds it instead of
            // appending. Empty slots add nothing, so four filled slots give a four-character
            // string.
            EnterPayPasswordDialog.setPassword(dialog, "");
            for (int i = 0; i < 6; i++) {
                EnterPayPasswordDialog.setPassword(dialog, EnterPayPasswordDialog.getPassword(dialog) + EnterPayPasswordDialog.getPasswordTextViews(dialog)[i].getText().toString().trim());
            }
            EventBus.getDefault().post(new MessageEvent(23, EnterPayPasswordDialog.getPassword(dialog)));
        }
    }
}
