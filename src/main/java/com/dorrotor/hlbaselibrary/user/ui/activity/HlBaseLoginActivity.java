/*
 * Base login screen with two modes: SMS-code login (loginType 0) and username/password login
 * (loginType 1). Subclasses supply the banner image and what happens after login. The mode is
 * restored from UserManager on start and written to "userModule" storage after a successful login,
 * along with the phone or credentials that prefill the fields next time. The graphic check dialog
 * is opened with type 2, and VerifyEvents of type 2 from the EventBus trigger sendSmsMessage and
 * the countdown. login posts the credentials, then fetches the profile and either completes the
 * login, opens the owner-info screen, or sends the user to HlBaseBindPhoneActivity to add a phone.
 */
package com.dorrotor.hlbaselibrary.user.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.ui.activity.CarOwnerInfoActivity;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.user.model.LoginInfo;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;
import com.dorrotor.hlbaselibrary.widget.CountdownTextView;

import app.user.UserManager;
import app.network.ApiConfig;
import app.network.ApiServiceHolder;
import app.common.SelectItem;
import app.base.login.AgreementClickableSpan;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class HlBaseLoginActivity extends HLBaseActivity {

    @BindView(R2.id.hlBaseLoginIVSwitchPassword)
    public ImageView hlBaseLoginIVSwitchPassword;
    @BindView(R2.id.hlBaseLoginETUserName)
    public EditText hlBaseLoginETUserName;
    @BindView(R2.id.hlBaseLoginETPhone)
    public EditText hlBaseLoginETPhone;
    @BindView(R2.id.hlBaseLoginIvIcon)
    public ImageView hlBaseLoginIvIcon;
    @BindView(R2.id.hlBaseLoginIvBanner)
    public ImageView hlBaseLoginIvBanner;
    @BindView(R2.id.hlBaseLoginLLUserName)
    public LinearLayout hlBaseLoginLLUserName;
    @BindView(R2.id.hlBaseLoginLLPhone)
    public LinearLayout hlBaseLoginLLPhone;
    @BindView(R2.id.hlBaseLoginETPassword)
    public EditText hlBaseLoginETPassword;
    @BindView(R2.id.hlBaseLoginETCode)
    public EditText hlBaseLoginETCode;
    @BindView(R2.id.hlBaseLoginTVGetCode)
    public CountdownTextView hlBaseLoginTVGetCode;
    @BindView(R2.id.hlBaseLoginTVGoRegister)
    public TextView hlBaseLoginTVGoRegister;
    @BindView(R2.id.hlBaseLoginTVSwitch)
    public TextView hlBaseLoginTVSwitch;
    @BindView(R2.id.tvLoginTitle)
    public TextView tvLoginTitle;
    //控制登录方式的变量 0短信验证码登录  1密码登录
    public int loginType = 0;
    /**
     * Id from the last type 2 verification event; it is sent with the SMS request.
     */
    public String requestId;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_login;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it, verification results never reach
        // onMessageReceived.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Stops the SMS countdown before the activity is torn down.
        hlBaseLoginTVGetCode.cancelTimers();
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        // Restores the mode saved by the last successful login. Mode 0 prefills the last phone;
        // mode 1 prefills the last username and password from the same "userModule" store.
        loginType = UserManager.getLoginType();
        if (loginType == 0) {
            String phone = MMKVHelper.getInstance("userModule").getString("userPhone");
            hlBaseLoginETPhone.setText(phone);
        } else {
            String user = MMKVHelper.getInstance("userModule").getString("userName");
            String password = MMKVHelper.getInstance("userModule").getString("password");
            hlBaseLoginETUserName.setText(user);
            hlBaseLoginETPassword.setText(password);
        }
        hlBaseLoginIvBanner.setImageResource(getBannerResId());
        SpannableStringBuilder spanStr = new SpannableStringBuilder();
        spanStr.append("没有账号，立即注册");
        // Indices 5 to 9 cover the last four characters of the nine-character text, which is the
        // register link itself. AgreementClickableSpan handles the tap and the color span tints
        // the same range.
        spanStr.setSpan(new AgreementClickableSpan(this), 5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorCommonBlue)),
                5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        hlBaseLoginTVGoRegister.setText(spanStr);
        // Without LinkMovementMethod the clickable span would not receive taps.
        hlBaseLoginTVGoRegister.setMovementMethod(LinkMovementMethod.getInstance());

        // Applies the restored mode to the switch label and to which input group is visible.
        updateLoginMode();
        // Only debug builds get the host picker. Tapping the icon offers five entries taken from
        // ApiConfig.hosts indices 0 to 4, so that array must hold at least five hosts.
        if (AppUtils.isAppDebug()) {
            List<SelectItem> hostList = new ArrayList<>();
            hostList.add(new SelectItem("正式环境", ApiConfig.hosts[0]));
            hostList.add(new SelectItem("业务测试环境", ApiConfig.hosts[1]));
            hostList.add(new SelectItem("技术测试环境", ApiConfig.hosts[2]));
            hostList.add(new SelectItem("开发测试环境", ApiConfig.hosts[3]));
            hostList.add(new SelectItem("老数据迁移", ApiConfig.hosts[4]));
            hlBaseLoginIvIcon.setOnClickListener(v -> UserManager.showHostPicker(hostList, v));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            // 0x10 is the request code used for the reset-password screen below. Either accepted
            // code puts the returned phone into both the phone and username fields and empties the
            // password, so the user must type it again.
            if (requestCode == 0x10 || requestCode == 0x11) {
                String phone = data.getStringExtra("phone");
                String pwd = data.getStringExtra("pwd");
                hlBaseLoginETPhone.setText(phone);
                hlBaseLoginETUserName.setText(phone);
                hlBaseLoginETPassword.setText("");
            }
        }
    }

    @OnClick({R2.id.hlBaseLoginTVGetCode, R2.id.hlBaseLoginIVSwitchPassword, R2.id.hlBaseLoginBTSubmit,
            R2.id.hlBaseLoginTVSwitch,
            R2.id.hlBaseLoginTVContactService, R2.id.hlBaseLoginTVForgetPassword})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.hlBaseLoginTVGetCode) {//获取验证码
            // The phone check applies only in SMS mode; in password mode the dialog opens without
            // it.
            if (loginType == 0 && !StringUtil.isMobileNumber(hlBaseLoginETPhone.getText().toString().trim())) {
                showToast("请输入正确的手机号");
            } else {
                // The 2 here is the event type onMessageReceived accepts, which keeps this screen
                // apart from the bind-phone screen, which uses 3.
                GraphicVerificationDialog.newInstance(2).show(getSupportFragmentManager(), "");
            }
        } else if (view.getId() == R.id.hlBaseLoginIVSwitchPassword) {//切换展示密码的状态
            // The icon's selected state is the only visibility flag: selected shows the password
            // as plain text and unselected masks it.
            hlBaseLoginIVSwitchPassword.setSelected(!hlBaseLoginIVSwitchPassword.isSelected());
            hlBaseLoginETPassword.setInputType(hlBaseLoginIVSwitchPassword.isSelected() ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else if (view.getId() == R.id.hlBaseLoginBTSubmit) {//点击提交登录api
            // Each mode checks only its own two fields; an empty or whitespace-only entry shows a
            // toast and stops before login runs.
            if (loginType == 0) {
                if (TextUtils.isEmpty(String.valueOf(hlBaseLoginETPhone.getText()).trim())) {
                    showToast("请输入手机号码");
                } else if (TextUtils.isEmpty(String.valueOf(hlBaseLoginETCode.getText()).trim())) {
                    showToast("请输入验证码");
                } else {
                    login();
                }
            } else {
                if (TextUtils.isEmpty(String.valueOf(hlBaseLoginETUserName.getText()).trim())) {
                    showToast("请输入用户名/手机号码");
                } else if (TextUtils.isEmpty(String.valueOf(hlBaseLoginETPassword.getText()).trim())) {
                    showToast("请输入密码");
                } else {
                    login();
                }
            }
        } else if (view.getId() == R.id.hlBaseLoginTVSwitch) {//切换登录方式
            // Flips between 0 and 1 and redraws the layout; the mode is not stored until a login
            // succeeds.
            if (loginType == 0) {
                loginType = 1;
                updateLoginMode();
            } else {
                loginType = 0;
                updateLoginMode();
            }
        } else if (view.getId() == R.id.hlBaseLoginTVContactService) {//联系客服

            UserManager.contactService(mContext);

        } else if (view.getId() == R.id.hlBaseLoginTVForgetPassword) {//忘记密码
            // The result comes back through onActivityResult with request code 0x10.
            startActivityForResult(new Intent(HlBaseLoginActivity.this, HLBaseResetPasswordActivity.class), 0x10);
        }

    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.toolbar).init();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            case 1:
                VerifyEvent verifyEvent = (VerifyEvent) messageEvent.obj;
                // Only type 2 events are handled; the check's requestId is sent to sendSmsMessage
                // with the trimmed phone and a fixed 1.
                if (verifyEvent.getType() == 2) {
                    requestId = verifyEvent.getRequestId();
                    rxDisposable.add(ApiServiceHolder.getApi().sendSmsMessage(hlBaseLoginETPhone.getText().toString().trim(),
                            requestId, 1).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(commonResponse -> {
                                // On success the countdown is always 60 seconds, whatever the
                                // response holds; in both branches the server's message is shown.
                                if (commonResponse.codeSuccess()) {
                                    showToast(commonResponse.getErrorMessage());
                                    //发送验证码事件
                                    hlBaseLoginTVGetCode.startCountdown(60);
                                } else {
                                    showToast(commonResponse.getErrorMessage());
                                }
                            }, throwable -> {
                                // Transport failures show a fixed toast and log the message rather
                                // than going through handleNetworkError.
                                showToast("校验验证码失败");
                                LogUtils.e(throwable.getMessage());
                            }));
                }
                break;
        }
    }

    /**
     * 获取登录页banner资源id
     */
    public abstract int getBannerResId();

    /**
     * 更改当前的登录模式
     * 0表示手机验证码登录  1表示用户名密码登录
     */
    public final void updateLoginMode() {
        if (loginType == 0) {
            hlBaseLoginTVSwitch.setText("密码登录");
            hlBaseLoginLLPhone.setVisibility(View.VISIBLE);
            hlBaseLoginLLUserName.setVisibility(View.GONE);
        } else {
            // On switching to password mode, a valid mobile number already in the phone field is
            // copied into the username field, so the number carries over; an invalid entry leaves
            // the username as it was.
            if (StringUtil.isMobileNumber(hlBaseLoginETPhone.getText().toString())) {
                hlBaseLoginETUserName.setText(hlBaseLoginETPhone.getText().toString());
            }
            hlBaseLoginTVSwitch.setText("验证码登录");
            hlBaseLoginLLPhone.setVisibility(View.GONE);
            hlBaseLoginLLUserName.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 登录api
     */
    public final void login() {
        //loginType  1  登录成功保存用户名  密码    下次密码登录时自动带出来
        //loginType  0  登录成功保存用户手机号码    下次验证码登录时自动带出来
        if (UserManager.getLoginInfo() != null) {
            // A stored session is cleared before a new attempt so a failure does not leave the
            // previous login in place.
            UserManager.clearUserInfo();
        }

        // Every branch of the handlers below stops this progress bar.
        ProgressDialogManager.startProgressBar(mContext, false);
        Map<String, String> parma = new HashMap<>();
        // In SMS mode the code travels in the password field and authType marks the request as an
        // SMS login.
        if (loginType == 0) {
            parma.put("username", String.valueOf(hlBaseLoginETPhone.getText()));
            parma.put("password", String.valueOf(hlBaseLoginETCode.getText()));
            parma.put("authType", "sms");

        } else {
            parma.put("username", String.valueOf(hlBaseLoginETUserName.getText()));
            // Password mode sends three encodings. password is MD5Util.EncodeByMD5 of the
            // untrimmed text. password2 applies MD5ToLow32 to the trimmed password, appends the
            // trimmed username and applies MD5ToLow32 again. password3 is UserManager.encodeBase64
            // of the trimmed password.
            parma.put("password", MD5Util.EncodeByMD5(String.valueOf(hlBaseLoginETPassword.getText())));
            parma.put("password2",
                    MD5Util.MD5ToLow32(MD5Util.MD5ToLow32(hlBaseLoginETPassword.getText().toString().trim())
                            + hlBaseLoginETUserName.getText().toString().trim()));
            parma.put("password3", UserManager.encodeBase64(String.valueOf(hlBaseLoginETPassword.getText()).trim()));
        }
        rxDisposable.add(ApiServiceHolder.getApi().login(parma).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(commonResponse -> {
            ProgressDialogManager.stopProgressBar();
            if (commonResponse.codeSuccess() && commonResponse.getData() != null) {
                // The mode is stored only after the server accepts the credentials, so initView
                // restores the mode of the last successful login.
                MMKVHelper.getInstance("userModule").put("loginType", loginType);
                LoginInfo loginInfo = commonResponse.getData();
                // A second progress bar covers the profile request; each profile handler stops it.
                ProgressDialogManager.startProgressBar(mContext);
                if (loginType == 0) {
                    // SMS mode writes the session by hand: the login info as JSON, the phone under
                    // both userPhone and userName, and UserManager.loginInfo in memory. Password
                    // mode passes the untrimmed username and password to saveLoginInfo.
                    String userPhone = String.valueOf(hlBaseLoginETPhone.getText());
                    MMKVHelper.getInstance("userModule").put("loginInfo", GsonUtils.toJson(loginInfo));
                    MMKVHelper.getInstance("userModule").put("userPhone", userPhone);
                    UserManager.loginInfo = loginInfo;
                    MMKVHelper.getInstance("userModule").put("userName", String.valueOf(hlBaseLoginETPhone.getText()));
                } else {
                    UserManager.saveLoginInfo(loginInfo, String.valueOf(hlBaseLoginETUserName.getText()), String.valueOf(hlBaseLoginETPassword.getText()));
                }

                // One host package uses getUser and keeps this screen open; all other packages use
                // getCurrentUserDetail and finish this screen on success.
                if (AppUtils.getAppPackageName().equals("com.norvano.beidou")) {
                    rxDisposable.add(ApiServiceHolder.getApi().getUser().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        ProgressDialogManager.stopProgressBar();
                        if (response.codeSuccess() && response.getData() != null) {
                            // User type 3 is the only type that may need a phone here; any other
                            // type completes login at once.
                            if (3 != response.getData().getUserType()) {
                                UserManager.saveUserInfo(response.getData());
                                onLoginSuccess();
                            } else {
                                if (TextUtils.isEmpty(response.getData().getPhone())) {
                                    // This screen is not finished here, which lets
                                    // HlBaseBindPhoneActivity later find it in the activity list
                                    // and call onLoginSuccess once the phone is bound. The
                                    // contents of the username and password fields are passed even
                                    // after an SMS login.
                                    HlBaseBindPhoneActivity.launch(mContext, loginInfo, String.valueOf(hlBaseLoginETUserName.getText()), String.valueOf(hlBaseLoginETPassword.getText()));
                                } else {
                                    // A type 3 user who already has a phone needs the detailed
                                    // profile before login completes; every failure clears the
                                    // half-saved session.
                                    rxDisposable.add(ApiServiceHolder.getApi().getCurrentUserDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response2 -> {
                                        ProgressDialogManager.stopProgressBar();
                                        if (response2.codeSuccess() && response2.getData() != null) {
                                            UserManager.saveUserInfo(response2.getData());
                                            onLoginSuccess();
                                        } else {
                                            showToast(response2.getErrorMessage());
                                            UserManager.clearUserInfo();
                                        }
                                    }, throwable -> {
                                        ProgressDialogManager.stopProgressBar();
                                        handleNetworkError(throwable);
                                        UserManager.clearUserInfo();
                                    }));
                                }
                            }
                        } else {
                            showToast(response.getErrorMessage());
                            UserManager.clearUserInfo();
                        }
                    }, throwable -> {
                        ProgressDialogManager.stopProgressBar();
                        handleNetworkError(throwable);
                        UserManager.clearUserInfo();
                    }));
                } else {
                    rxDisposable.add(ApiServiceHolder.getApi().getCurrentUserDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        ProgressDialogManager.stopProgressBar();
                        if (response.codeSuccess() && response.getData() != null) {
                            // In one host package, user type 5 skips the phone check: after saving
                            // the profile and starting the constants service, it opens
                            // CarOwnerInfoActivity instead of calling onLoginSuccess.
                            if (AppUtils.getAppPackageName().equals("com.dorrotor.jppt.vehicle") && 5 == response.getData().getUserType()) {
                                UserManager.saveUserInfo(response.getData());
                                ServiceUtils.startService("com.dorrotor.jpptbaselibrary.service.LoadConstantsService");
                                ActivityUtils.startActivity(CarOwnerInfoActivity.class);
                            } else {
                                // The bind screen opens only when the phone is empty and the user
                                // type is not 1; for example, a type 1 user with no phone still
                                // logs in directly.
                                if (TextUtils.isEmpty(response.getData().getPhone()) && 1 != response.getData().getUserType()) {
                                    HlBaseBindPhoneActivity.launch(mContext, loginInfo, String.valueOf(hlBaseLoginETUserName.getText()), String.valueOf(hlBaseLoginETPassword.getText()));
                                } else {
                                    UserManager.saveUserInfo(response.getData());
                                    onLoginSuccess();
                                }
                            }
                            // Reached in every successful-profile case, including when the bind
                            // screen was launched; that screen then completes the login on its
                            // own.
                            finish();
                        } else {
                            showToast(response.getErrorMessage());
                            // Profile failures clear the session saved above so a half-finished
                            // login does not persist.
                            UserManager.clearUserInfo();
                        }
                    }, throwable -> {
                        ProgressDialogManager.stopProgressBar();
                        handleNetworkError(throwable);
                        UserManager.clearUserInfo();
                    }));
                }
            } else {
                // A rejected login only shows the message; nothing was saved for this attempt.
                showToast(commonResponse.getErrorMessage());
            }
        }, throwable -> {
            // Network errors stop the first progress bar; any earlier session was already cleared
            // at the start of login.
            ProgressDialogManager.stopProgressBar();
            handleNetworkError(throwable);
        }));
    }

    /**
     * 登录成功后的回调
     */
    public abstract void onLoginSuccess();
}
