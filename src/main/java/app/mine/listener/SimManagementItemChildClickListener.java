/*
 * Handles taps on a SIM management row's child views. The detail view opens the activation screen
 * for that SIM, and the stop view asks for confirmation, whose confirm and cancel listeners carry
 * this instance and the row position.
 */
package app.mine.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.ActivatingSimActivity;
import com.norvano.beidou.fragment.SimManagementFragment;

import app.user.UserManager;

public class SimManagementItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
    public final SimManagementFragment fragment;

    public SimManagementItemChildClickListener(SimManagementFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.tv_detail:
                // The row is passed from fragment.adapter, not from the adapter argument, so both
                // must show the same list for the position to match.
                ActivatingSimActivity.start(fragment.context, fragment.adapter.getData().get(position));
                break;
            case R.id.tv_apply_convert:
                // The message quotes the row's msisdn: for msisdn X it reads 确定要停用SIM卡“X”吗.
                // Nothing changes until the confirm listener runs.
                UserManager.showConfirmDialog(fragment.context, "停用SIM卡", new StringBuilder("确定要停用SIM卡“").append(fragment.adapter.getData().get(position).getMsisdn()).append("”吗").toString(),
                        new SimDeleteConfirmListener(this, position), new SimDeleteCancelListener(this));
                break;
        }
    }
}
