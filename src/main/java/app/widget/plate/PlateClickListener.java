/*
 * Click handler that dismisses the plate popup of the given PlateEditText; the clicked view itself
 * is not used.
 */
package app.widget.plate;

import android.view.View;

import com.dorrotor.hlbaselibrary.widget.platekeyboard.PlateEditText;

public class PlateClickListener implements View.OnClickListener {

    public final PlateEditText editText;

    public PlateClickListener(PlateEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {

        PlateEditText.dismissPopupOf(editText);

    }
}
