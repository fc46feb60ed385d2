/*
 * Handles taps on the pay-password keypad grid. Character keys fill the next of six password
 * slots: each slot stores the key text but shows a mask image in its place. The backspace key
 * clears the current slot and steps back. The dialog's password index points at the last filled
 * slot, and the checks keep it between -1 and 5.
 */
package app.ui.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.dialog.EnterPayPasswordDialog;
import com.dorrotor.hlbaselibrary.model.KeyBoardItem;

public class PayKeyboardClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final EnterPayPasswordDialog dialog;

    public PayKeyboardClickListener(EnterPayPasswordDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Positions 0 to 8 and 10 enter a character, 11 is backspace, and position 9 does nothing.
        if (position < 11 && position != 9) {
            // Incrementing only while the index is below 5 caps entry at six slots. For example,
            // index 4 becomes 5 and fills the sixth slot, and any later key is ignored.
            if (EnterPayPasswordDialog.getPasswordIndex(dialog) >= -1
                    && EnterPayPasswordDialog.getPasswordIndex(dialog) < 5) {


                EnterPayPasswordDialog.incrementPasswordIndex(dialog);
                // The text view keeps the character but is hidden, so PayPasswordTextWatcher can
                // read all six back, while the image view shows the mask.
                EnterPayPasswordDialog.getPasswordTextViews(dialog)[EnterPayPasswordDialog.getPasswordIndex(dialog)]
                        .setText(((KeyBoardItem) EnterPayPasswordDialog.getKeyboardView(dialog).getKeyBoardItems().get(position)).getTextName());
                EnterPayPasswordDialog.getPasswordTextViews(dialog)[EnterPayPasswordDialog.getPasswordIndex(dialog)].setVisibility(View.INVISIBLE);
                EnterPayPasswordDialog.getPasswordImageViews(dialog)[EnterPayPasswordDialog.getPasswordIndex(dialog)].setVisibility(View.VISIBLE);
            }
        } else if (position == 11) { // 点击退格键
            // At index -1 no slot is filled, so backspace just returns. Otherwise the slot at the
            // index is cleared before decrementing; for example, index 2 clears slot 2 and leaves
            // index 1.
            if (EnterPayPasswordDialog.getPasswordIndex(dialog) - 1 < -1)
                return;
            EnterPayPasswordDialog.getPasswordTextViews(dialog)[EnterPayPasswordDialog.getPasswordIndex(dialog)].setText("");
            EnterPayPasswordDialog.getPasswordTextViews(dialog)[EnterPayPasswordDialog.getPasswordIndex(dialog)].setVisibility(View.VISIBLE);
            EnterPayPasswordDialog.getPasswordImageViews(dialog)[EnterPayPasswordDialog.getPasswordIndex(dialog)].setVisibility(View.INVISIBLE);
            EnterPayPasswordDialog.decrementPasswordIndex(dialog);
        }
    }
}
