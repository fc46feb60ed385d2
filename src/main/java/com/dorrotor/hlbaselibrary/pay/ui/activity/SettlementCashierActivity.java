/*
 * Drives a checkout cashier for one or more orders. initView reads order ids and cashier type from
 * the intent, asks the server to wake the cashier and list pay accounts, and shows the accounts
 * through a PayModeAdapter. Tapping submit runs checkPayPassword. A MessageEvent with what 23,
 * delivered over EventBus on the main thread, carries the entered password and triggers
 * confirmUserPayment with the selected account, the shown amount and fields of cashierResult.
 * Cashier type 3 lets the amount be edited in a dialog, and a CountDownHelper updates tvCountDown
 * in step with pause and resume.
 */
package com.dorrotor.hlbaselibrary.pay.ui.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.baselibrary.utils.CountDownHelper;
import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.PayModeAdapter;
import com.dorrotor.hlbaselibrary.dialog.EnterPayPasswordDialog;
import com.dorrotor.hlbaselibrary.model.CashierResult;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.PayAcctResult;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.NumberTextWatcher;

import app.util.ParamsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.ApiServiceHolder;
import app.ui.dialog.EditTextDialog;
import app.pay.ui.listener.AmountConfirmListener;
import app.pay.ui.listener.CashierInfoConsumer;
import app.pay.ui.listener.KeyboardDismissListener;
import app.pay.ui.listener.PayAcctErrorLogger;
import app.pay.ui.listener.PayAcctItemClickListener;
import app.pay.ui.listener.PayAcctListConsumer;
import app.pay.ui.listener.PayPasswordCheckConsumer;
import app.pay.ui.listener.SettlementCashierDebugLogger;
import app.pay.ui.listener.SettlementCashierErrorLogger;
import app.pay.ui.listener.SettlementPaymentErrorLogger;
import app.pay.ui.listener.SettlementPaymentResultConsumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettlementCashierActivity extends HLBaseActivity implements CountDownHelper.CountDownListener {
    @BindView(R2.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R2.id.tvCountDown)
    public TextView tvCountDown;

    @BindView(R2.id.tvMoney)
    public TextView tvMoney;

    @BindView(R2.id.ivEdit)
    public ImageView ivEdit;

    @BindView(R2.id.tvPayNum)
    public TextView tvPayNum;

    /**
     * Comes from the intent with a default of 1. Value 3 shows the amount edit icon, and the value
     * is sent with both the wake-up and the payment request.
     */
    public int cashierType;

    /**
     * Order ids from the intent extra orderIdList. They are sent as bizIdList on wake-up, and
     * their count is sent as paymentNumber.
     */
    public ArrayList<String> orderIds;

    /**
     * Submit is ignored while this is null. The payment request reads payer, platform user and
     * receipt ids from it.
     */
    public CashierResult cashierResult;

    public EnterPayPasswordDialog passwordDialog;

    /**
     * Backs payModeAdapter. Submit requires at least one entry.
     */
    public List<PayAcctResult> payAccounts;

    //倒数计时
    public CountDownHelper countDownHelper;

    public PayModeAdapter payModeAdapter;

    /**
     * Position in payAccounts of the chosen account, starting at 0. The payment request reads
     * chanType and id from that entry.
     */
    public int selectedIndex = 0;

    /**
     * Plain password taken from the last event 23; only its MD5 is sent.
     */
    public String payPassword;

    @Override
    public void countFinished() {
        tvCountDown.setText("倒计时:00:00:00");
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_settlement_cashier;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy limits event delivery to the
        // activity's lifetime.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Only event code 23 is handled. Its obj must be a String holding the entered pay
        // password, or the cast throws.
        if (event.what == 23) {
            payPassword = (String) event.obj;
            Map<String, Object> map = ParamsHelper.createParams(mContext);
            map.put("cashierType", cashierType);
            map.put("payChannel", payAccounts.get(selectedIndex).getChanType());
            map.put("payerAccountId", payAccounts.get(selectedIndex).getId());
            map.put("payerUserId", cashierResult.getPayerUserId());
            // The paid amount is whatever tvMoney currently shows, sent as a string.
            map.put("paymentAmt", String.valueOf(tvMoney.getText()));
            map.put("paymentNumber", orderIds.size());
            map.put("platformUserId", cashierResult.getPlatformUserId());
            map.put("receiptIdList", cashierResult.getReceiptIdList());
            map.put("paymentPassword", MD5Util.EncodeByMD5(payPassword));
            rxDisposable.add(ApiServiceHolder.getApi().confirmUserPayment(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SettlementPaymentResultConsumer(this), new SettlementPaymentErrorLogger(this)));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The helper is created in initView, and the null check covers lifecycle calls that come
        // before that.
        if (countDownHelper != null)
            countDownHelper.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (countDownHelper != null)
            countDownHelper.onResume();
    }

    /**
     * Builds the label from days, hours and minutes, writing 00 in place of negative leading
     * parts. For example, day -1, hour 2, min 5 skips the first branch and gives 倒计时:00:2:5. Any
     * other combination prints all three values as they are, with no zero padding.
     */
    @Override
    public void onTicking(long day, long hou, long min) {
        if (day < 0 && hou < 0) {
            tvCountDown.setText("倒计时:00:00:" + min);
        } else if (day < 0 && hou > 0) {
            tvCountDown.setText("倒计时:00:" + hou + ":" + min);
        } else {
            tvCountDown.setText("倒计时:" + day + ":" + hou + ":" + min);
        }
    }

    @Override
    public void initView() {
        countDownHelper = new CountDownHelper(null, this, 0);

        orderIds = getIntent().getStringArrayListExtra("orderIdList");
        // A missing extra falls back to type 1.
        cashierType = getIntent().getIntExtra("cashierType", 1);

        ivEdit.setVisibility(cashierType == 3 ? View.VISIBLE : View.GONE);

        payAccounts = new ArrayList<>();
        payModeAdapter = new PayModeAdapter(payAccounts);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(payModeAdapter);
        payModeAdapter.setOnItemClickListener(new PayAcctItemClickListener(this));

        // The wake-up map is a plain HashMap, without the ParamsHelper common params that the
        // payment request uses.
        Map<String, Object> map = new HashMap<>();
        map.put("bizIdList", orderIds);
        map.put("cashierType", cashierType);
        rxDisposable.add(ApiServiceHolder.getApi().wakeUpCashier(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CashierInfoConsumer(this), new SettlementCashierErrorLogger(this)));

        // Both requests are started together on IO threads, so their responses may arrive in
        // either order.
        rxDisposable.add(ApiServiceHolder.getApi().listPayAccounts()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PayAcctListConsumer(this), new PayAcctErrorLogger(this)));
    }

    @OnClick({R2.id.tvSubmit, R2.id.ivEdit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.tvSubmit) {
            // Both cashier info and at least one pay account are needed; otherwise the tap does
            // nothing.
            if (cashierResult != null && !ListUtil.isEmpty(payAccounts)) {
                rxDisposable.add(ApiServiceHolder.getApi().checkPayPassword()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new PayPasswordCheckConsumer(this), new SettlementCashierDebugLogger(this)));
            }
        } else if (id == R.id.ivEdit) {
            final EditTextDialog editTextDialog = new EditTextDialog(mContext);
            editTextDialog.titleView.setText("修改金额");
            editTextDialog.titleView.setVisibility(TextUtils.isEmpty("修改金额") ? View.INVISIBLE : View.VISIBLE);
            editTextDialog.sureView.setText("确定");
            editTextDialog.sureView.setVisibility(TextUtils.isEmpty("确定") ? View.GONE : View.VISIBLE);
            editTextDialog.cancelView.setText("取消");
            editTextDialog.cancelView.setVisibility(TextUtils.isEmpty("取消") ? View.GONE : View.VISIBLE);
            String result = String.valueOf(tvMoney.getText());
            editTextDialog.editText.setText(result);
            // Decimal number input, so the keyboard offers digits and a decimal point.
            editTextDialog.editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            NumberTextWatcher watcher = new NumberTextWatcher(10, 2);
            // The old watcher is removed before the NumberTextWatcher is installed, so only one
            // watcher acts on each edit.
            editTextDialog.editText.removeTextChangedListener(editTextDialog.textWatcher);
            editTextDialog.textWatcher = watcher;
            editTextDialog.editText.addTextChangedListener(editTextDialog.textWatcher);
            // Puts the cursor at the end of the prefilled amount.
            editTextDialog.editText.setSelection(String.valueOf(tvMoney.getText()).length());
            editTextDialog.cancelView.setOnClickListener(new KeyboardDismissListener(this, editTextDialog));
            // The confirm and cancel listeners both receive this activity and the dialog.
            editTextDialog.sureView.setOnClickListener(new AmountConfirmListener(this, editTextDialog));
            editTextDialog.show();
        }
    }

    @Override
    public void setStatusBar() {
        // Dark status-bar icons. ImmersionBar's titleBar keeps the toolbar clear of the status
        // bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2F)
                .titleBar(R.id.toolbar)
                .navigationBarColor(R.color.white)
                .init();
    }
    
}
