/*
 * Shows a fixed payment-success screen: initView relabels the shared layout's texts and hides the
 * extra button, and the submit button only closes the activity.
 */
package com.dorrotor.hlbaselibrary.pay.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;

public class PaySuccessActivity extends HLBaseActivity {
    @BindView(2622)
    public TextView tvAdd;
    @BindView(2654)
    public TextView tvInfo;
    @BindView(2680)
    public TextView tvSubmit;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_pay_success;
    }

    @Override
    public void initView() {
        setTitle("支付成功");
        tvSubmit.setText("返回");
        tvInfo.setText("订单支付成功");
        // The layout also carries an add button that is not used on this screen.
        tvAdd.setVisibility(View.GONE);
    }


    @OnClick({2680})
    public void onViewClicked() {
        // Closing returns to whichever screen launched this one; no result is set.
        finish();
    }
}
