/*
 * Runs the account sign-up screen: it makes the "go log in" and membership-rules text tappable,
 * asks for an image check before sending an SMS code, and submits the registration form. Tapping
 * the code button checks the phone number and opens GraphicVerificationDialog with type 0. A later
 * MessageEvent carrying a type-0 VerifyEvent supplies the requestId used to ask the server for the
 * SMS code. Tapping submit validates the fields, posts them with an MD5 password, and on success
 * returns the phone and password to the caller as the activity result. Network calls run on the io
 * scheduler, report back on the main thread and are held in rxDisposable.
 */
package com.dorrotor.hlbaselibrary.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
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

import app.util.ParamsHelper;
import app.user.ui.activity.RegisterContractSpan;
import app.user.ui.activity.RegisterLoginSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 通用-注册
 * */
public class HLBaseRegisterActivity extends HLBaseActivity {

    @BindView(R.id.registerLogin)
    public TextView registerLogin;
    @BindView(R.id.registerContract)
    public TextView registerContract;
    @BindView(R.id.edPhone)
    public EditText edPhone;
    @BindView(R.id.edCode)
    public EditText edCode;
    @BindView(R.id.edPassWord)
    public EditText edPassWord;
    @BindView(R.id.edMakeSurePassword)
    public EditText edMakeSurePassword;
    @BindView(R.id.tvCode)
    public CountdownTextView tvCode;
    /**
     * Request id from the most recent type-0 verify event; it is sent with the phone number when
     * asking for the register SMS code.
     */
    public String requestId;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_register;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true, 0.2f)
                .titleBar(R.id.toolbar)
                .init();
    }

    @Override
    public void initView() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The text is 8 characters long, and indices 5 to 8 cover its last three, "去登录" (go log
        // in), which get the login span and the blue color.
        builder.append("已有账号，去登录");
        builder.setSpan(new RegisterLoginSpan(HLBaseRegisterActivity.this), 5, 8
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorCommonBlue))
                , 5, 8, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        registerLogin.setText(builder);
        // LinkMovementMethod passes taps on the text to clickable spans inside it; without it a
        // clickable range would only show as colored.
        registerLogin.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder2 = new SpannableStringBuilder();
        // This text is 18 characters long, and indices 12 to 18 cover "《入会守则》", the bracketed
        // rules title including both brackets.
        builder2.append("注册即表示您已阅读并同意《入会守则》");
        builder2.setSpan(new RegisterContractSpan(HLBaseRegisterActivity.this), 12, 18
                , Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder2.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorCommonBlue))
                , 12, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        registerContract.setText(builder2);
        registerContract.setMovementMethod(LinkMovementMethod.getInstance());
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
        // Stops the code button's countdown before the activity is torn down.
        tvCode.cancelTimers();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {
        // Only what == 1 is handled; any other value falls through the switch and does nothing.
        switch (messageEvent.what) {
            case 1:
                VerifyEvent verifyEvent = (VerifyEvent) messageEvent.obj;
                // Type 0 is the value this screen passes to GraphicVerificationDialog.newInstance,
                // so verify events of type 1, used by password reset, are ignored here.
                if (verifyEvent.getType() == 0) {
                    requestId = verifyEvent.getRequestId();
                    Map<String, String> map = new HashMap<>();
                    map.put("mobile", String.valueOf(edPhone.getText()));
                    map.put("requestId", requestId);
                    rxDisposable.add(ApiServiceHolder.getApi().getRegisterVerifyCode(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(response -> {
                                // The server message is shown on success and failure alike; only
                                // success starts the countdown.
                                if (response.codeSuccess()) {
                                    showToast(response.getErrorMessage());
                                    if (response.getData() != null) {
                                        // The countdown length comes from the server when data is
                                        // present, for example 90 seconds if it returns 90, and
                                        // falls back to 60 when data is null.
                                        tvCode.startCountdown(response.getData().getSeconds());
                                    } else {
                                        tvCode.startCountdown(60);
                                    }
                                } else {
                                    showToast(response.getErrorMessage());
                                }
                            }, this::handleNetworkError));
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
                GraphicVerificationDialog.newInstance(0).show(getSupportFragmentManager(), "");
        } else if (view.getId() == R.id.tvSubmit) {
            KeyboardUtils.hideSoftInput(mActivity);
            String error = null;
            // Checks run in order and the first failure wins: with a valid phone, an empty code
            // reports "请输入验证码" even if the passwords also differ.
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
                // Starts from the common request parameters and adds the form fields, sending the
                // phone number as both mobile and username.
                Map<String, String> map = ParamsHelper.createParams(mContext);
                map.put("mobile", String.valueOf(edPhone.getText()));// 手机号/用户名
                // The confirmation field is hashed; after validation it equals edPassWord, so
                // either field gives the same hash.
                map.put("password", MD5Util.EncodeByMD5(String.valueOf(edMakeSurePassword.getText())));// 用户注册密码
                map.put("username", String.valueOf(edPhone.getText()));// 用户名
                map.put("verifyCode", String.valueOf(edCode.getText()));// 短信验证码
                map.put("registerFrom", "0");
                rxDisposable.add(ApiServiceHolder.getApi().submitRegister(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    // The progress bar is stopped on both the success and the error path, so it
                    // does not stay up after the request ends.
                    ProgressDialogManager.stopProgressBar();
                    if (response.codeSuccess()) {
                        showToast("注册成功");
                        Intent intent = new Intent();
                        intent.putExtra("phone", String.valueOf(edPhone.getText()));
                        // The password goes back as typed, not in its MD5 form, together with the
                        // phone number.
                        intent.putExtra("pwd", String.valueOf(edPassWord.getText()));
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        showToast(response.getErrorMessage());
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(throwable);
                }));
            } else {
                showToast(error);
            }
        }
    }

}
