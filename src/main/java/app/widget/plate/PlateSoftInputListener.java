/*
 * Reacts to soft keyboard changes for a PlateEditText. If the flag is set, it posts a
 * PlateDelayRunnable on the inner edit text to show the plate popup after 500 ms, then clears the
 * flag.
 */
package app.widget.plate;

import com.blankj.utilcode.util.KeyboardUtils;
import com.dorrotor.hlbaselibrary.widget.platekeyboard.PlateEditText;

public class PlateSoftInputListener implements KeyboardUtils.OnSoftInputChangedListener {

    public final PlateEditText editText;

    public PlateSoftInputListener(PlateEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onSoftInputChanged(int height) {
        if (PlateEditText.isSoftInputVisible(editText)) {
            PlateEditText.getEditText(editText).postDelayed(new PlateDelayRunnable(this), 500);
            // Clearing the flag makes later keyboard changes skip the post until the flag is set
            // again.
            PlateEditText.setSoftInputVisible(editText, false);
        }
    }
}
