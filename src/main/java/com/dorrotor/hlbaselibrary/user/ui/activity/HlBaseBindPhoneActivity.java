/*
 * Binds a mobile number to an account that has logged in but has no phone yet, then loads the full
 * user profile and hands off to the host app. The number is checked locally and a graphic check
 * dialog is opened. When a VerifyEvent of type 3 arrives on the EventBus, a bind code is requested
 * and the countdown starts. Submitting posts the number and code to bindMobile. Login details
 * passed in through launch are saved on every resume and cleared on every pause until
 * onUserInfoResponse sets loginSucceeded, so leaving early leaves no stored session.
 */
package com.dorrotor.hlbaselibrary.user.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.baselibrary.utils.StringUtil;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.dialog.GraphicVerificationDialog;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.model.result.CommonResponse;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.user.model.LoginInfo;
import com.dorrotor.hlbaselibrary.user.model.UserInfo;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.verify.model.VerifyEvent;
import com.dorrotor.hlbaselibrary.widget.CountdownTextView;

import app.user.UserManager;
import app.util.ParamsHelper;
import app.network.ApiServiceHolder;
import app.user.ui.activity.BindPhoneResultConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HlBaseBindPhoneActivity extends HLBaseActivity {


    @BindView(R2.id.tvCode)
    public CountdownTextView tvCode;
    @BindView(R2.id.edPhone)
    public EditText edPhone;
    @BindView(R2.id.edCode)
    public EditText edCode;
    /**
     * Login result handed over by launch under the "data" extra; if it is absent, this is null and
     * onResume saves nothing.
     */
    public LoginInfo loginInfo;
    public String loginName, password, requestId;
    /**
     * Set only in onUserInfoResponse after a successful profile fetch; while it is false, onPause
     * wipes stored user info.
     */
    public boolean loginSucceeded = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; without it onMessageReceived never receives the
        // verification result.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        // Stops the resend countdown so it does not keep running for a screen that is being torn
        // down.
        tvCode.cancelTimers();
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent messageEvent) {
        switch (messageEvent.what) {
            case 1:
                VerifyEvent verifyEvent = (VerifyEvent) messageEvent.obj;
                // Only type 3 events belong to this screen, the same number passed to
                // GraphicVerificationDialog.newInstance below; type 2 events belong to the login
                // screen and are ignored here.
                if (verifyEvent.getType() != 3) {
                    break;
                }
                // Kept in a field as well as sent, so the id of the last passed check stays on the
                // activity.
                requestId = verifyEvent.getRequestId();
                Map<String, String> requestMap = new HashMap<>();
                requestMap.put("mobile", String.valueOf(edPhone.getText()));
                requestMap.put("requestId", requestId);
                // The call subscribes on the io scheduler and delivers on the main thread, so the
                // toast and countdown can touch views; adding it to rxDisposable ties the request
                // to the activity's disposables.
                rxDisposable.add(ApiServiceHolder.getApi().requestMobileBindVerifyCode(requestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    if (response.codeSuccess()) {
                        showToast(response.getErrorMessage());
                        if (response.getData() != null) {
                            // The server can set the wait: data seconds of 90 gives a 90-second
                            // countdown. With no data the wait falls back to 60 seconds.
                            tvCode.startCountdown(response.getData().getSeconds());
                        } else {
                            tvCode.startCountdown(60);
                        }
                    } else {
                        showToast(response.getErrorMessage());
                    }
                }, this::handleNetworkError));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_bind_phone;
    }

    @Override
    public void initView() {
        // Keys must match those written in launch: "data", "loginName" and "password".
        loginInfo = (LoginInfo) getIntent().getSerializableExtra("data");
        loginName = getIntent().getStringExtra("loginName");
        password = getIntent().getStringExtra("password");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume work as a pair: going to the background clears the session and onResume
        // writes loginInfo back, so the stored session exists only while this screen is in front
        // or after login completes.
        if (!loginSucceeded) {
            //没有成功之前，退回到登录页面之后，清除信息。
            UserManager.clearUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (loginInfo != null) {
            UserManager.saveLoginInfo(loginInfo, loginName, password);
        }
    }

    @OnClick({R2.id.tvSubmit, R2.id.tvCode})
    public void onViewClicked(View view) {
        // Both buttons share this handler and are told apart by view id; the phone number is
        // validated before either the dialog or the bind request.
        if (view.getId() == R.id.tvCode) {
            if (!StringUtil.isMobileNumber(edPhone.getText().toString().trim())) {
                showToast("请输入正确的手机号");
            } else {
                // The 3 here is the event type onMessageReceived accepts; the code request is sent
                // only after that event arrives.
                GraphicVerificationDialog.newInstance(3).show(getSupportFragmentManager(), "");
            }
        } else if (view.getId() == R.id.tvSubmit) {
            if (!StringUtil.isMobileNumber(edPhone.getText().toString().trim())) {
                showToast("请输入正确的手机号");
            } else if (TextUtils.isEmpty(edCode.getText().toString().trim())) {
                showToast("请输入验证码");

            } else {
                // Starts from ParamsHelper's common parameters and adds the number and code;
                // BindPhoneResultConsumer handles the result and handleNetworkError handles
                // transport errors.
                Map<String, String> requestMap = ParamsHelper.createParams(mContext);
                requestMap.put("mobile", edPhone.getText().toString());
                requestMap.put("verifyCode", edCode.getText().toString());
                rxDisposable.add(ApiServiceHolder.getApi().bindMobile(requestMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BindPhoneResultConsumer(this), this::handleNetworkError));
            }
        }
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.toolbar).init();
    }

    /**
     * Entry point; initView reads back the three extras written here.
     */
    public static void launch(Context context, LoginInfo loginInfo, String loginName, String password) {
        Intent intent = new Intent(context, HlBaseBindPhoneActivity.class);
        intent.putExtra("data", loginInfo);
        intent.putExtra("loginName", loginName);
        intent.putExtra("password", password);
        context.startActivity(intent);

    }

    /**
     * 获取用户信息，并跳转到首页
     */
    public static void fetchUserInfo(HlBaseBindPhoneActivity activity) {
        // Static helper that takes the activity explicitly. Success goes to onUserInfoResponse. On
        // failure the progress bar is stopped here, because onUserInfoResponse, which normally
        // stops it, is never reached.
        activity.rxDisposable.add(ApiServiceHolder.getApi().getCurrentUserDetail().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
            activity.onUserInfoResponse(response);
        }, throwable -> {
            ProgressDialogManager.stopProgressBar();
            activity.handleNetworkError(throwable);
        }));
    }

    public static void toast(HlBaseBindPhoneActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * Stops the progress bar first. On success it marks the login complete before any navigation,
     * so the onPause caused by leaving keeps the saved data.
     */
    public void onUserInfoResponse(CommonResponse<UserInfo> response) {
        ProgressDialogManager.stopProgressBar();
        if (response.codeSuccess() && response.getData() != null) {
            loginSucceeded = true;
            UserManager.saveUserInfo(response.getData());
            // Host app chosen by package name: three packages open their own main activity by
            // class name and start the same constants service. One package instead tells every
            // open HlBaseLoginActivity that login succeeded. Any other package only finishes this
            // screen.
            if ("com.dorrotor.jppt.vehicle".equals(AppUtils.getAppPackageName())) {
                ActivityUtils.startActivity(AppUtils.getAppPackageName(), "com.dorrotor.jppt.vehicle.ui.activity.TruckMainActivity");
                ServiceUtils.startService("com.dorrotor.jpptbaselibrary.service.LoadConstantsService");
            } else if ("com.dorrotor.jppt.cargo".equals(AppUtils.getAppPackageName())) {
                ActivityUtils.startActivity(AppUtils.getAppPackageName(), "com.dorrotor.jppt.cargo.ui.activity.CargoMainActivity");
                ServiceUtils.startService("com.dorrotor.jpptbaselibrary.service.LoadConstantsService");
            } else if ("com.dorrotor.jppt.ship".equals(AppUtils.getAppPackageName())) {
                ActivityUtils.startActivity(AppUtils.getAppPackageName(), "com.dorrotor.jppt.ship.ui.activity.ShipMainActivity");
                ServiceUtils.startService("com.dorrotor.jpptbaselibrary.service.LoadConstantsService");
            } else if ("com.norvano.beidou".equals(AppUtils.getAppPackageName())) {
                // For this package the login screen stays alive under this one, so finding it in
                // the activity list lets it run its own onLoginSuccess.
                for (Activity activity : ActivityUtils.getActivityList()) {
                    if (activity instanceof HlBaseLoginActivity) {
                        ((HlBaseLoginActivity) activity).onLoginSuccess();
                    }
                }
            }
            finish();
        } else {
            // Failure keeps the screen open and loginSucceeded false, so the next pause still
            // clears the session.
            showToast(response.getErrorMessage());
        }
    }
}
