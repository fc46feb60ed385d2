/*
 * Handles the payment submission result after stopping the progress bar. On success, it dismisses
 * the password dialog if one exists, toasts the server message, returns RESULT_OK with an empty
 * intent to the caller, finishes the cashier and opens the pay-success screen. On failure, it
 * builds a cancelable message dialog with a fixed title, the server message and one dismiss
 * button, and hides the confirm button.
 */
package app.pay.ui.listener;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.ui.dialog.CommonMessageDialog;
import com.blankj.utilcode.util.ActivityUtils;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.pay.ui.activity.PaySuccessActivity;
import com.dorrotor.hlbaselibrary.pay.ui.activity.SettlementCashierActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import io.reactivex.functions.Consumer;

public class SettlementPaymentResultConsumer implements Consumer<CommonResponse<String>> {
    public final SettlementCashierActivity activity;

    public SettlementPaymentResultConsumer(SettlementCashierActivity activity){
        this.activity = activity;
    }

    @Override
    public void accept(CommonResponse<String> result) {
        ProgressDialogManager.stopProgressBar();
        if (result.codeSuccess()) {
            // The password dialog may never have been created on this activity, so it is checked
            // for null before it is dismissed.
            if (activity.passwordDialog != null) {
                activity.passwordDialog.dismiss();
            }
            activity.showToast(result.getErrorMessage());
            Intent intent = new Intent();
            // The result is set before finish, because a result set after finishing is not
            // delivered to the calling activity.
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            ActivityUtils.startActivity(PaySuccessActivity.class);
        } else {
            // Show the failure message in a dialog with a single dismiss button
            final CommonMessageDialog dialog = new CommonMessageDialog(activity.mContext);
            dialog.setCancelable(true);
            dialog.titleView.setText("提示");
            dialog.titleView.setVisibility(TextUtils.isEmpty("提示") ? View.INVISIBLE : View.VISIBLE);
            String errorMessage = result.getErrorMessage();
            dialog.contentView.setText(errorMessage);
            // An empty or null message leaves the content view INVISIBLE, so it still takes up its
            // space in the layout.
            dialog.contentView.setVisibility(!TextUtils.isEmpty(errorMessage) ? View.VISIBLE : View.INVISIBLE);
            dialog.cancelView.setText("知道了");
            dialog.cancelView.setVisibility(TextUtils.isEmpty("知道了") ? View.GONE : View.VISIBLE);
            // The only visible button closes the dialog and does nothing else.
            dialog.cancelView.setOnClickListener(new DialogDismissListener(this, dialog));
            dialog.sureView.setVisibility(View.GONE);
            dialog.show();
        }
    }
}
