/*
 * Handles taps on child views inside a SIM search result row and picks the action by the tapped
 * view's id. The stop button opens a confirmation dialog naming the row's MSISDN, with
 * SearchSimItemListener on confirm and DismissDialogListener on cancel. The detail button opens
 * ActivatingSimActivity for the row's SimResult.
 */
package app.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.ActivatingSimActivity;
import com.norvano.beidou.activity.SearchSimActivity;
import com.norvano.beidou.model.SimResult;

import app.user.UserManager;
import app.util.ParamsHelper;

public class SearchSimChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {

    public final SearchSimActivity activity;

    public SearchSimChildClickListener(SearchSimActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int i = view.getId();
        if (i == R.id.tv_apply_convert) {
            // The message puts the row's MSISDN between the prompt's opening and closing quote
            // marks; the item listener gets the position so it can act on the same row.
            UserManager.showConfirmDialog(activity.mContext,
                    "停用SIM卡", ParamsHelper.newBuilder("确定要停用SIM卡“")
                            .append(activity.adapter.getData().get(position).getMsisdn())
                            .append("”吗").toString(),
                    new SearchSimItemListener(this, position), new DismissDialogListener(this));
        } else if (i == R.id.tv_detail) {
            // Any other child view id is ignored.
            ActivatingSimActivity.start(activity.mContext,
                    activity.adapter.getData().get(position));
        }
    }
}
