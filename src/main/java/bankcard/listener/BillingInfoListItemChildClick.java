/*
 * Handles taps on child views inside a billing-info list row: ivMore toggles the row's expanded
 * state through BillingInfoAdapter.updateExpand, and ivBankCard opens PreviewActivity for the
 * row's evidence file. Other child views do nothing.
 */
package bankcard.listener;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.adapter.BillingInfoAdapter;
import com.dorrotor.hlbaselibrary.bankcard.activity.BillingInfoListActivity;
import com.dorrotor.hlbaselibrary.model.result.BillingInfoListResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;

public class BillingInfoListItemChildClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final BillingInfoListActivity activity;

    public BillingInfoListItemChildClick(BillingInfoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The new state is the negation of the bean's isExpand: a row with isExpand true gets
        // updateExpand(position, false).
        if (view.getId() == R.id.ivMore) {
            ((BillingInfoAdapter) activity.adapter).updateExpand(position, !((BillingInfoListResult.BillingInfoBean) activity.adapter.getData().get(position)).isExpand());
        } else if (view.getId() == R.id.ivBankCard) {
            // TextUtils.isEmpty catches both null and "", so a row without an evidence URL opens
            // no preview; otherwise id and URL become a FileResult passed to jump with true.
            if (!TextUtils.isEmpty(((BillingInfoListResult.BillingInfoBean) activity.adapter.getData().get(position)).getEvidenceFileUrl())) {
                PreviewActivity.jump(
                        activity.mActivity,
                        new FileResult(
                                ((BillingInfoListResult.BillingInfoBean) activity.adapter.getData().get(position)).getEvidenceFileId(),
                                ((BillingInfoListResult.BillingInfoBean) activity.adapter.getData().get(position)).getEvidenceFileUrl()), true);
            }
        }
    }
}
