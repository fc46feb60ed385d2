/*
 * Handles taps on child views inside a bank-card list row: ivMore toggles the row's expanded state
 * through BankCardAdapter.updateExpand, and ivFold opens PreviewActivity for one of the row's
 * pictures. Taps on any other child view are ignored. Each branch reads the row's BankCardBean
 * from activity.adapter at the given position.
 */
package bankcard.listener;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.adapter.BankCardAdapter;
import com.dorrotor.hlbaselibrary.bankcard.activity.BankCardListActivity;
import com.dorrotor.hlbaselibrary.model.result.BankCardListResult;
import com.dorrotor.hlbaselibrary.model.result.FileResult;
import com.dorrotor.hlbaselibrary.preview.PreviewActivity;

public class BankCardListItemChildClick implements BaseQuickAdapter.OnItemChildClickListener {
    public final BankCardListActivity activity;

    public BankCardListItemChildClick(BankCardListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The new state is the negation of the bean's isExpand, so a collapsed row (false) gets
        // updateExpand(position, true) and an expanded one gets false.
        if (view.getId() == R.id.ivMore) {
            ((BankCardAdapter) activity.adapter).updateExpand(position, !((BankCardListResult.BankCardBean) activity.adapter.getData().get(position)).isExpand());
        } else if (view.getId() == R.id.ivFold) {
            // type 0 previews the account picture, other types the certificate picture
            if (activity.type == 0) {
                // TextUtils.isEmpty is true for both null and "", so a row with no account picture
                // URL opens no preview; otherwise the image id and URL are wrapped in a FileResult
                // and jump is called with true.
                if (!TextUtils.isEmpty(((BankCardListResult.BankCardBean) activity.adapter.getData().get(position)).getAcctImgUrl())) {
                    PreviewActivity.jump(
                            activity.mActivity,
                            new FileResult(
                                    ((BankCardListResult.BankCardBean) activity.adapter.getData().get(position)).getAcctImgId(),
                                    ((BankCardListResult.BankCardBean) activity.adapter.getData().get(position)).getAcctImgUrl()
                            ), true
                    );
                }
            } else {
                // The same guard applies to the certificate picture shown when type is not 0.
                if (!TextUtils.isEmpty(((BankCardListResult.BankCardBean) activity.adapter.getData().get(position)).getCertImgUrl())) {
                    PreviewActivity.jump(
                            activity.mActivity,
                            new FileResult(
                                    ((BankCardListResult.BankCardBean) activity.adapter.getData().get(position)).getCertImgId(),
                                    ((BankCardListResult.BankCardBean) activity.adapter.getData().get(position)).getCertImgUrl()
                            ), true
                    );
                }
            }
        }
    }
}
