/*
 * Handles a tap in the bottom list dialog. It reports the position and the item at that position
 * to the dialog's listener, if one is set, and then dismisses the dialog.
 */
package app.ui.dialog;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;

import model.titled.TitledItem;

public class ListBottomItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ListBottomDialogX  dialog;

    public ListBottomItemClickListener(ListBottomDialogX dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (dialog.listener != null) {
            dialog.listener.onItemSelected(dialog, position, (TitledItem) dialog.items.get(position));
        }
        // Dismissal happens even with no listener, so a tap always closes the list.
        dialog.dismiss();
    }
}
