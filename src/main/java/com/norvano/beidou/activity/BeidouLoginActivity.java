/*
 * Fills the login screen from values saved under the "userModule" store, builds the register link,
 * offers a host picker in debug builds, and clears any earlier role and user info. After the base
 * login succeeds, onLoginSuccess routes by user type. Type 1 gets a locally built role and goes
 * straight to the main screen. Types 3 and 4 fetch role info from the server and go to the main
 * screen or the member-type screen. Any other type only gets a no-permission toast.
 */
package com.norvano.beidou.activity;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;

import app.network.ApiConfig;
import app.base.login.AgreementClickableSpan;
import app.common.SelectItem;
import app.api.ApiClient;
import app.beidou.util.RoleInfoStore;
import app.user.UserManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.user.ui.activity.HlBaseLoginActivity;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.model.BeidouRoleInfo;
import com.norvano.beidou.service.LoadDictionaryService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 登录页
 */
public class BeidouLoginActivity extends HlBaseLoginActivity {

    @Override
    public void initView() {
        // 登录方式
        loginType = UserManager.getLoginType();

        // 用户信息
        if (loginType == 0) {
            // Login type 0 restores only the saved phone; any other value restores the saved user
            // name and password.
            String userPhone = MMKVHelper.getInstance("userModule").getString("userPhone");
            hlBaseLoginETPhone.setText(userPhone);
        } else { // 账号密码登录
            String userName = MMKVHelper.getInstance("userModule").getString("userName");
            String userPassword = MMKVHelper.getInstance("userModule").getString("password");
            hlBaseLoginETUserName.setText(userName);
            hlBaseLoginETPassword.setText(userPassword);
        }

        // 广告条
        hlBaseLoginIvBanner.setImageResource(getBannerResId());

        // 注册
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("没有账号，立即注册");
        // The text has 9 characters, so offsets 5 to 9 cover only the last four, 立即注册, which
        // become the clickable, blue part.
        builder.setSpan(new AgreementClickableSpan(this), 5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(getResources().getColor(com.dorrotor.hlbaselibrary.R.color.colorCommonBlue)), 5, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        hlBaseLoginTVGoRegister.setText(builder);
        // Without LinkMovementMethod the clickable span would be drawn but would not react to
        // taps.
        hlBaseLoginTVGoRegister.setMovementMethod(LinkMovementMethod.getInstance());

        updateLoginMode();


        // Only in debug builds does tapping the icon open the picker, which reads indexes 0 to 4
        // of ApiConfig.hosts and so needs at least five entries there.
        if (AppUtils.isAppDebug()) {
            List<SelectItem> items = new ArrayList<>();
            items.add(new SelectItem("正式环境", ApiConfig.hosts[0]));
            items.add(new SelectItem("业务测试环境", ApiConfig.hosts[1]));
            items.add(new SelectItem("技术测试环境", ApiConfig.hosts[2]));
            items.add(new SelectItem("开发测试环境", ApiConfig.hosts[3]));
            items.add(new SelectItem("老数据迁移", ApiConfig.hosts[4]));
            hlBaseLoginIvIcon.setOnClickListener(v -> UserManager.showHostPicker(items, v));
        }

        // Opening the login screen drops the stored role, and BeidouMainActivity shows its
        // certification dialog whenever RoleInfoStore has no role.
        MMKVHelper.getInstance("beidouRoleInfo").remove("beiDouRole");
        UserManager.clearUserInfo();

        tvLoginTitle.setText("星辰北斗");

    }

    @Override
    public int getBannerResId() {
        return 2131165322;
    }

    @Override
    public void onLoginSuccess() {
        // The dictionary service starts on every successful login, before the user type is
        // checked.
        ServiceUtils.startService(LoadDictionaryService.class);
        // Type 1 needs no server call: a role with org id 0, type key "1" and the user's real name
        // is saved, so the main screen's null-role check passes.
        if (UserManager.getUserInfo().getUserType() == 1) {
            BeidouRoleInfo roleInfo = new BeidouRoleInfo();
            roleInfo.setOrgId(0L);
            roleInfo.setUserTypeKey("1");
            roleInfo.setName(UserManager.getUserInfo().getRealname());
            RoleInfoStore.saveRoleInfo(roleInfo);
            ActivityUtils.startActivity(BeidouMainActivity.class);
            finish();
        } else if (UserManager.getUserInfo().getUserType() == 3 || UserManager.getUserInfo().getUserType() == 4) {
            ProgressDialogManager.startProgressBar(mContext);
            // The user type goes out as a string, for example 3 becomes "3"; both the success and
            // error branches stop the progress bar.
            rxDisposable.add(ApiClient.getApi().getUserRoleInfo(UserManager.getUserInfo().getUserType() + "").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        ProgressDialogManager.stopProgressBar();
                        if (response.codeSuccess()) {
                            if (response.getData().getUserClassify() == 0) {
                                // Classify 0 reaches the main screen only when face check and
                                // verification both hold and the type key is neither empty nor
                                // "-1"; otherwise it goes to certification, and the login screen
                                // finishes in both cases.
                                if (response.getData().isFace() && response.getData().isVerified() && !TextUtils.isEmpty(response.getData().getUserTypeKey()) && !"-1".equals(response.getData().getUserTypeKey())) {
                                    ActivityUtils.startActivity(BeidouMainActivity.class);
                                    RoleInfoStore.saveRoleInfo(response.getData());
                                } else {
                                    //认证页面
                                    ActivityUtils.startActivity(BeidouMemberTypeActivity.class);
                                }
                                finish();
                                //公司
                            } else if (response.getData().getUserClassify() == 1) {
                                // Classify 1 needs only a valid type key; without one the user is
                                // told to certify the company on the web, user info is cleared and
                                // the login screen stays open.
                                if (!TextUtils.isEmpty(response.getData().getUserTypeKey()) && !"-1".equals(response.getData().getUserTypeKey())) {
                                    ActivityUtils.startActivity(BeidouMainActivity.class);
                                    RoleInfoStore.saveRoleInfo(response.getData());
                                    finish();
                                } else {
                                    ToastUtils.showShort("请在网页端进行公司认证");
                                    UserManager.clearUserInfo();
                                }
                            } else {
                                // Any classify value other than 0 or 1 goes to the member-type
                                // screen.
                                ActivityUtils.startActivity(BeidouMemberTypeActivity.class);
                                finish();
                            }
                        } else {
                            // A server-side failure shows the server's message and keeps the user
                            // on the login screen.
                            showToast(response.getErrorMessage());
                        }

                    }, e -> {
                        ProgressDialogManager.stopProgressBar();
                        handleNetworkError(e);
                    }));

        } else {
            // Users of any type other than 1, 3 or 4 only see this toast, and the screen stays
            // open.
            showToast("你没有权限登录此App，请联系客服！");
        }
    }
}
