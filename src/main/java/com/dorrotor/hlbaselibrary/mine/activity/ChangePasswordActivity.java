/*
 * Lets the user change either the login password or, when started with type 1, the payment
 * password. launch passes the type as an intent extra, and initView reads it and, for type 1,
 * limits both new-password fields to six numeric characters. onViewClicked validates the fields,
 * shows the first failure as a toast, and otherwise sends hashed passwords to confirmPasswordMod
 * with the response delivered to two consumers on the main thread.
 */
package com.dorrotor.hlbaselibrary.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.network.ApiServiceHolder;
import mine.activity.listeners.ChangePasswordErrorConsumer;
import mine.activity.listeners.ChangePasswordSuccessConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ChangePasswordActivity extends HLBaseActivity {

    @BindView(R2.id.changePasswordOldPasswordET)
    public EditText changePasswordOldPasswordET;
    @BindView(R2.id.changePasswordNewPasswordET)
    public EditText changePasswordNewPasswordET;
    @BindView(R2.id.changePasswordNewPasswordRepeatET)
    public EditText changePasswordNewPasswordRepeatET;
    @BindView(R2.id.toolbar)
    public HLCommonToolbar toolbar;
    /**
     * 1 selects the payment password; any other value gets the login-password form but is still
     * sent unchanged as pwdType.
     */
    public int passwordType = 0;

    /**
     * Static toast helpers; both pass msg unchanged to showToast on the given instance.
     */
    public static void showMessage(ChangePasswordActivity instance, String msg) {
        instance.showToast(msg);
    }

    public static void showMessageFromUi(ChangePasswordActivity instance, String msg) {
        instance.showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_change_password;
    }

    @Override
    public void initView() {
        // A missing extra yields 0, so starting this screen without launch, as SettingActivity
        // does, gives the login-password form.
        passwordType = getIntent().getIntExtra("type", 0);
        if (passwordType == 1) {
            changePasswordNewPasswordET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            changePasswordNewPasswordET.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            changePasswordNewPasswordRepeatET.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            changePasswordNewPasswordRepeatET.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
        toolbar.setTitleText(passwordType == 1 ? "修改支付密码" : "修改密码");
    }

    @OnClick(R2.id.tvSubmit)
    public void onViewClicked() {
        KeyboardUtils.hideSoftInput(mActivity);
        String msg = null;
        // Only the first failing check sets msg, in this order: old empty, new empty, repeat
        // empty, new and repeat differ, length under six.
        if (TextUtils.isEmpty(changePasswordOldPasswordET.getText())) {
            msg = "请输入旧密码";
        } else if (TextUtils.isEmpty(changePasswordNewPasswordET.getText())) {
            msg = "请输入新密码";
        } else if (TextUtils.isEmpty(changePasswordNewPasswordRepeatET.getText())) {
            msg = "请再次输入新密码";
        } else if (!changePasswordNewPasswordET.getText().toString().equals(changePasswordNewPasswordRepeatET.getText().toString())) {
            msg = "两次输入的新密码不一致";
        } else if (changePasswordNewPasswordET.getText().toString().length() < 6 ||
                changePasswordNewPasswordRepeatET.getText().toString().length() < 6) {
            // With type 1 the six-character filter plus this check means exactly six digits: 12345
            // fails here and 123456 passes.
            msg = "密码长度必须大于等于6位";
        }
        if (TextUtils.isEmpty(msg)) {
            Map<String, Object> params = new HashMap<>();
            // Both passwords are sent as MD5 hashes, not as typed.
            params.put("originalPassword", MD5Util.EncodeByMD5(changePasswordOldPasswordET.getText().toString()));
            params.put("newPassword", MD5Util.EncodeByMD5(changePasswordNewPasswordET.getText().toString()));
            params.put("pwdType", passwordType);

            // The progress bar is shown before the request starts; nothing in this method hides it
            // again.
            ProgressDialogManager.startProgressBar(mContext);
            // The request runs on the io scheduler and its callbacks on the main thread; the
            // subscription is kept in rxDisposable.
            rxDisposable.add(ApiServiceHolder.getApi()
                    .confirmPasswordMod(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ChangePasswordSuccessConsumer(this),
                            new ChangePasswordErrorConsumer(this)));
        } else {
            showToast(msg);
        }
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(R.id.toolbar).init();
    }

    public static void launch(Context context, int passwordType) {
        Intent intent = new Intent(context, ChangePasswordActivity.class);
        // The key must match the "type" read in initView.
        intent.putExtra("type", passwordType);
        context.startActivity(intent);
    }
}
