/*
 * Click handler for a dialog button that only closes the dialog, whatever button index it
 * receives.
 */
package app.listener;

import android.content.DialogInterface;

//在构造函数中引入外部类的对象
public class DismissDialogListener implements DialogInterface.OnClickListener {
    public DismissDialogListener(SearchSimChildClickListener holder) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
