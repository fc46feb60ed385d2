/*
 * Binds the bottom list dialog's items, each cast to TitledItem, to a single text view. When the
 * dialog has a selected item, any row whose title equals the selected one gets a suffix marking it
 * as chosen.
 */
package app.ui.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.dialog.ListBottomDialogX;

import model.titled.TitledItem;

import java.util.List;

public class ListBottomAdapter extends BaseQuickAdapter {
    public final ListBottomDialogX listDialog;

    public ListBottomAdapter(ListBottomDialogX listDialog, int layoutResId, List data) {
        super(layoutResId, data);
        this.listDialog = listDialog;
    }


    @Override
    public void convert(BaseViewHolder helper, Object item) {
        TitledItem titledItem = (TitledItem) item;
        if (listDialog.selectedItem != null) {
            // Matching is by title string, so items that share a title are all marked; for
            // example, two rows titled A both get the suffix when A is selected.
            helper.setText(R.id.dialog_list_text,
                    titledItem.getTitle() + (listDialog.selectedItem.getTitle().equals(titledItem.getTitle()) ? "(已选)" : ""));
        } else {
            helper.setText(R.id.dialog_list_text, titledItem.getTitle());
        }
    }
}
