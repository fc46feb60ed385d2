/*
 * Dialog button handler that only dismisses the dialog it belongs to, whatever button was pressed.
 */
package app.mine.listener;

import android.content.DialogInterface;

import com.norvano.beidou.fragment.MineFragment;

public class DialogDismissListener implements DialogInterface.OnClickListener {

    public DialogDismissListener(MineFragment fragment) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
