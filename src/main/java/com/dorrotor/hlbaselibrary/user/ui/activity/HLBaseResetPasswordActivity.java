/*
 * Runs the forgotten-password screen on the register layout, relabelling its title and submit
 * button. Tapping the code button checks the phone number and opens GraphicVerificationDialog with
 * type 1. A MessageEvent carrying a type-1 VerifyEvent then supplies the requestId used to send
 * the SMS code and start a 60-second countdown. Tapping submit validates the form in the same
 * order as registration and sends phone, code and MD5 password to forgotPassword. On success it
 * returns the phone and password to the caller as the activity result.
 */
package com.dorrotor.hlbaselibrary.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;
import com.dorrotor.hlbaselibrary.widget.CountdownTextView;

import app.network.ApiServiceHolder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 通用-忘记密码
 * */
public class HLBaseResetPasswordActivity extends HLBaseActivity {
    @BindView(R.id.tvTitle)
    public TextView tvTitle;
    @BindView(R.id.edPhone)
    public EditText edPhone;
    @BindView(R.id.tvSubmit)
    public TextView tvSubmit;
    @BindView(R.id.edCode)
    public EditText edCode;
    @BindView(R.id.edPassWord)
    public EditText edPassWord;
    @BindView(R.id.edMakeSurePassword)
    public EditText edMakeSurePassword;
    @BindView(R.id.tvCode)
    public CountdownTextView tvCode;
    /**
     * Request id from the latest type-1 verify event, passed with the trimmed phone when the SMS
     * is sent.
     */
    public String requestId;

    @Override
    public int getLayoutId() {
        // Shares the register screen's layout; initView changes only the title and button texts.
        return R.layout.hlbase_activity_register;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.reset_password);
        tvSubmit.setText(R.string.ok);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets verify events reach this screen; it is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Stops the countdown before teardown, as the register screen does.
        tvCode.cancelTimers();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            case 1:
                VerifyEvent verifyEvent = (VerifyEvent) messageEvent.obj;
                // Type 1 is the value this screen passes to the dialog, so type-0 events used by
                // registration do not trigger an SMS here.
                if (verifyEvent.getType() == 1) {
                    requestId = verifyEvent.getRequestId();
                    rxDisposable.add(ApiServiceHolder.getApi().sendSmsMessage(edPhone.getText().toString().trim(), requestId, 3)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                                // The server message is shown whatever the outcome; the countdown,
                                // fixed at 60 seconds here, starts only on success.
                                showToast(response.getErrorMessage());
                                if (response.codeSuccess()) {
                                    tvCode.startCountdown(60);
                                }
                            }, e -> {
                                // A failed request shows a fixed message and logs the exception
                                // text instead of going through handleNetworkError.
                                showToast("校验验证码失败");
                                LogUtils.e(e.getMessage());
                            }));
                }
                break;
        }
    }


    @OnClick({R.id.tvCode, R.id.tvSubmit})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvCode) {
            if (!StringUtil.isMobileNumber(edPhone.getText().toString().trim())) {
                showToast("请输入正确的手机号");
            } else
                GraphicVerificationDialog.newInstance(1).show(getSupportFragmentManager(), "");
        } else if (view.getId() == R.id.tvSubmit) {
            KeyboardUtils.hideSoftInput(mActivity);
            String error = null;
            // The first failing check wins; an invalid phone is reported even when the code is
            // also empty.
            if (!StringUtil.isMobileNumber(edPhone.getText().toString().trim())) {
                error = "请输入正确的手机号";
            } else if (TextUtils.isEmpty(edCode.getText())) {
                error = "请输入验证码";
            } else if (!edPassWord.getText().toString().equals(edMakeSurePassword.getText().toString())) {
                error = "两次输入的密码不一致";
            } else if (edPassWord.getText().toString().length() < 6 || edMakeSurePassword.getText().toString().length() < 6) {
                error = "密码长度必须大于等于6位";
            }
            if (TextUtils.isEmpty(error)) {
                ProgressDialogManager.startProgressBar(mContext);
                // The MD5 of edPassWord is sent; after validation it equals the confirmation
                // field, so the choice of field does not change the hash.
                rxDisposable.add(ApiServiceHolder.getApi().forgotPassword(String.valueOf(edPhone.getText()).trim(),
                        String.valueOf(edCode.getText()), MD5Util.EncodeByMD5(String.valueOf(edPassWord.getText())))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                            // Stopped on both the success and the error path, so the progress bar
                            // does not stay up.
                            ProgressDialogManager.stopProgressBar();
                            // The message is shown for success and failure; only success sets the
                            // result and finishes.
                            showToast(response.getErrorMessage());
                            if (response.codeSuccess()) {
                                Intent intent = new Intent();
                                intent.putExtra("phone", String.valueOf(edPhone.getText()));
                                // The password goes back as typed, not hashed, together with the
                                // phone number.
                                intent.putExtra("pwd", String.valueOf(edPassWord.getText()));
                                setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        }, e -> {
                            ProgressDialogManager.stopProgressBar();
                            handleNetworkError(e);
                        }));
            } else {
                showToast(error);
            }
        }
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(R.id.toolbar)
                .init();
    }
}
