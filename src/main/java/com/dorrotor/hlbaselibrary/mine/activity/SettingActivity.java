/*
 * Runs a settings menu: onViewClicked dispatches on the tapped view's id to open the password or
 * device screens, ask the server about an app update or the pay-password state, or confirm logout
 * in a dialog. Network results go to consumer classes built with this activity, and the static
 * accessors expose mActivity, mContext and showToast through an instance argument.
 */
package com.dorrotor.hlbaselibrary.mine.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.model.request.AppVersionRequest;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;

import app.network.ApiServiceHolder;
import app.config.AppKeyProvider;
import mine.activity.listeners.AppUpdateResultConsumer;
import mine.activity.listeners.DismissDialogClickListener;
import mine.activity.listeners.LogoutConfirmClickListener;
import mine.activity.listeners.SettingErrorConsumer;
import mine.activity.listeners.SettingPayPasswordConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class SettingActivity extends HLBaseActivity {

    @BindView(R2.id.changePayPassword)
    public RelativeLayout changePayPassword;

    public static Activity activityOf(SettingActivity instance) {
        return instance.mActivity;
    }

    public static Context contextOf(SettingActivity instance) {
        return instance.mContext;
    }

    public static Context contextFor(SettingActivity instance) {
        return instance.mContext;
    }

    public static void showMessage(SettingActivity instance, String msg) {
        instance.showToast(msg);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_setting;
    }

    @Override
    public void initView() {
        // The pay-password row is shown only when the running app's package name equals the
        // hard-coded one; in any other app it is GONE and takes no space.
        changePayPassword.setVisibility("com.norvano.zyjh".equals(AppUtils.getAppPackageName()) ? View.VISIBLE : View.GONE);
    }

    @OnClick({R2.id.changePassword, R2.id.checkUpdate, R2.id.aboutDevice,R2.id.applyForWithdrawal,R2.id.tvSubmit, R2.id.changePayPassword})
    public void onViewClicked(View view) {
        int id = view.getId();
        // R ids are compared in an if chain, not a switch, because R ids in a library module are
        // not constants.
        if (id == R.id.changePassword) {
            //修改登录密码
            ActivityUtils.startActivity(ChangePasswordActivity.class);
        } else if (id == R.id.checkUpdate) {
            //版本更新检测
            ProgressDialogManager.startProgressBar(mContext);
            // The update check sends the app id from AppKeyProvider with the installed version
            // name; the progress bar shown just before is not hidden in this method.
            rxDisposable.add(ApiServiceHolder.getApi()
                    .checkAppVersion(new AppVersionRequest(AppKeyProvider.getAppId(),AppUtils.getAppVersionName()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new AppUpdateResultConsumer(this),
                            new SettingErrorConsumer(this)));
        } else if (id == R.id.aboutDevice) {
            //关于设备
            ActivityUtils.startActivity(AboutDeviceActivity.class);
        } else if (id == R.id.applyForWithdrawal) {
            //申请注销账户
        } else if (id == R.id.tvSubmit) {
            //退出
            new AlertDialog.Builder(mContext)
                    .setTitle("确认")
                    .setMessage("确认退出？")
                    .setPositiveButton("确认", new LogoutConfirmClickListener(this))
                    .setNegativeButton("取消", new DismissDialogClickListener(this))
                    .show();
        } else if (id == R.id.changePayPassword) {
            //修改支付密码
            ProgressDialogManager.startProgressBar(mContext);
            // Changing the pay password starts with a checkPayPassword request rather than opening
            // ChangePasswordActivity directly; SettingPayPasswordConsumer gets the result, and
            // both requests share SettingErrorConsumer for errors.
            rxDisposable.add(ApiServiceHolder.getApi()
                    .checkPayPassword()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SettingPayPasswordConsumer(this),
                            new SettingErrorConsumer(this)));
        }
    }

    @Override
    public void setStatusBar() {
        // Same status-bar setup as the other screens: dark text, and the toolbar kept below the
        // status bar.
        ImmersionBar.with(this).statusBarDarkFont(true,0.2f).titleBar(R.id.toolbar).init();
    }
}
