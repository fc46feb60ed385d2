/*
 * Delayed task posted by PlateSoftInputListener that shows the plate popup of that listener's
 * PlateEditText when it runs.
 */
package app.widget.plate;

import com.dorrotor.hlbaselibrary.widget.platekeyboard.PlateEditText;

public class PlateDelayRunnable implements Runnable {

    public final PlateSoftInputListener listener;

    public PlateDelayRunnable(PlateSoftInputListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        PlateEditText.showPopupOf(listener.editText);
    }

}
