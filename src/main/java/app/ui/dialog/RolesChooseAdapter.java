/*
 * Binds role names, passed as plain strings, to the list text view at 16 sp in the app's primary
 * color. The dialog argument is accepted but not kept, so the rows never depend on dialog state.
 */
package app.ui.dialog;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.dialog.RolesChooseDialog;

import java.util.List;

public class RolesChooseAdapter extends BaseQuickAdapter{

    public RolesChooseAdapter(RolesChooseDialog rolesChooseDialog,int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, Object item) {
        String o = (String) item;
        ((TextView)helper.getView(R.id.dialog_list_text)).setTextSize(16);
        helper.setTextColor(R.id.dialog_list_text, ContextCompat.getColor(mContext, R.color.colorPrimary));
        helper.setText(R.id.dialog_list_text, o);
    }
}
