/*
 * Drives the 我的 tab. initViews fills the user name, role and avatar, builds a four-column function
 * grid whose entries depend on the user's type key, and shows the manager section only for type
 * keys "1" and "4", moving the features section to match. onClick sends each row to its screen or
 * action: version check, cache clear, dialing customer service, or a logout confirmation. The
 * listener objects receive this fragment. The static accessors let code outside the class reach
 * the fragment's activity and context fields.
 */
package com.norvano.beidou.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dorrotor.hlbaselibrary.debug.ui.DebugActivity;
import com.dorrotor.hlbaselibrary.mine.activity.AboutActivity;
import com.dorrotor.hlbaselibrary.mine.activity.ChangePasswordActivity;
import com.dorrotor.hlbaselibrary.mine.activity.SettingActivity;
import com.dorrotor.hlbaselibrary.model.request.AppVersionRequest;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.dorrotor.hlbaselibrary.util.ThreadPoolManager;
import com.norvano.beidou.R;
import com.norvano.beidou.activity.SimManagementActivity;
import com.norvano.beidou.activity.TransferManagerActivity;
import com.norvano.beidou.activity.VehicleManagementActivity;
import com.norvano.beidou.adapter.MineFunctionAdapter;
import com.norvano.beidou.base.BeidouBaseFragment;
import com.norvano.beidou.model.CommonRecycleBean;

import app.config.AppKeyProvider;
import app.mine.listener.CacheClearRunnable;
import app.mine.listener.DialogDismissListener;
import app.mine.listener.LogoutDialogListener;
import app.mine.listener.MineMenuItemClickListener;
import app.mine.listener.UpdateResponseConsumer;
import app.network.ApiServiceHolder;

import com.common.account.user.helper.AccountHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import app.user.UserManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 *
 */
public class MineFragment extends BeidouBaseFragment {

    @BindView(R.id.iv_avatar)
    public ImageView ivUserAvatar;
    @BindView(R.id.tv_company)
    public TextView tvUserName;
    @BindView(R.id.tv_role)
    public TextView tvRole;
    @BindView(R.id.rv_function)
    public RecyclerView rvFunction;
    @BindView(R.id.ll_manager)
    public LinearLayout llManager;
    @BindView(R.id.ll_features)
    public LinearLayout llFeatures;
    public MineFunctionAdapter functionAdapter;

    /**
     * Returns the fragment's activity field as it is now, so it may be null before the base class
     * sets it.
     */
    public static Activity getHostActivity(MineFragment fragment) {
        return fragment.activity;
    }

    public static Context getHostContext(MineFragment fragment) {
        return fragment.context;
    }

    /**
     * Opens the debug screen only in debuggable builds; in other builds the long press does
     * nothing.
     */
    @OnLongClick(R.id.iv_avatar)
    public void onLongClickAvatar(View v) {
        if (AppUtils.isAppDebug()) {
            ActivityUtils.startActivity(DebugActivity.class);
        }
    }

    @OnClick({R.id.tv_version_update, R.id.ll_car_manager, R.id.ll_car_transfer, R.id.ll_sim_manager,
            R.id.ll_service_manage, R.id.ll_edit_pwd, R.id.btn_logout, R.id.ll_clean, R.id.ll_about,
            R.id.ll_custom_service, R.id.iv_service, R.id.tv_setting})
    public void onClick(View view) {
        switch (view.getId()) {

            // The progress dialog starts before the request. On error it is stopped here and the
            // throwable goes to NetworkErrorHandler; a success response goes to
            // UpdateResponseConsumer along with this fragment.
            case R.id.tv_version_update://版本更新
                ProgressDialogManager.startProgressBar(context);
                disposables.add(
                        ApiServiceHolder.getApi().checkAppVersion(new AppVersionRequest(AppKeyProvider.getAppId(), AppUtils.getAppVersionName()))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new UpdateResponseConsumer(this), throwable -> {
                                    ProgressDialogManager.stopProgressBar();
                                    NetworkErrorHandler.handleThrowable(throwable);
                                })
                );
                break;

            case R.id.ll_car_manager://车辆管理
                ActivityUtils.startActivity(VehicleManagementActivity.class);
                break;

            case R.id.ll_car_transfer://转让管理
                ActivityUtils.startActivity(TransferManagerActivity.class);
                break;

            case R.id.ll_sim_manager://SIM卡管理
                ActivityUtils.startActivity(SimManagementActivity.class);
                break;

            case R.id.ll_service_manage:
                AccountHelper.openServiceManage(context);
                break;

            case R.id.ll_edit_pwd://修改密码
                ActivityUtils.startActivity(ChangePasswordActivity.class);
                break;

            case R.id.ll_clean://清除缓存
                // Clearing runs on a pool thread, and the success toast shows at once without
                // waiting for the runnable to finish.
                ThreadPoolManager.getThreadPool().execute(new CacheClearRunnable(this));
                showToast("缓存清除成功");
                break;
            // The service icon and the service row both open the dialer with the number from the
            // customer_service_phone string.
            case R.id.iv_service:
            case R.id.ll_custom_service://联系客服
                PhoneUtils.dial(getString(R.string.customer_service_phone));
                break;
            case R.id.ll_about://关于我们
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            case R.id.tv_setting://设置（检查更新、退出登录）
                ActivityUtils.startActivity(SettingActivity.class);
                break;

            case R.id.btn_logout://退出登录
                // Logout happens only through the dialog's positive button; cancel goes to
                // DialogDismissListener. Both listeners receive this fragment.
                new AlertDialog.Builder(context)
                        .setTitle("确认")
                        .setMessage("确认退出？")
                        .setPositiveButton("确认", new LogoutDialogListener(this))
                        .setNegativeButton("取消", new DialogDismissListener(this))
                        .show();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // With no user, the name and role keep their layout text.
        if (UserManager.getUser() != null) {
            tvUserName.setText(UserManager.getUser().getName());
            tvRole.setText(UserManager.getUser().getUserTypeName());
        }
        // Glide shows the default avatar while loading and also when the avatar URL is null,
        // through fallback.
        Glide.with(context).load(UserManager.getUserInfo().getAvatarUrl())
                .apply(new RequestOptions().placeholder(R.drawable.beidou_icon_default_avatar))
                .fallback(R.drawable.beidou_icon_default_avatar)
                .into(ivUserAvatar);
        // Four columns, so type key "1" fills two full rows with eight entries, keys "4", "10" and
        // "7" give four entries plus one, and "13" gives exactly one row.
        rvFunction.setLayoutManager(new GridLayoutManager(context, 4));
        List<CommonRecycleBean> data = new ArrayList<>();

        if (UserManager.getUser() != null && UserManager.getUser().getUserTypeKey() != null) {
            // A role without a type key gets no functions, like a role of an unknown type.
            switch (UserManager.getUser().getUserTypeKey()) {
                case "1":
                    data.add(new CommonRecycleBean("平台查岗"));
                    data.add(new CommonRecycleBean("停车查询"));
                    data.add(new CommonRecycleBean("离线车辆"));
                    data.add(new CommonRecycleBean("报警车辆"));
                    data.add(new CommonRecycleBean("报警待办"));
                    data.add(new CommonRecycleBean("服务到期"));
                    data.add(new CommonRecycleBean("代理商排行"));
                    data.add(new CommonRecycleBean("公司排行"));
                    break;
                case "4":
                case "10":
                case "7":
                    data.add(new CommonRecycleBean("停车查询"));
                    data.add(new CommonRecycleBean("离线车辆"));
                    data.add(new CommonRecycleBean("报警车辆"));
                    data.add(new CommonRecycleBean("报警待办"));
                    data.add(new CommonRecycleBean("服务到期"));
                    break;
                case "13":
                    data.add(new CommonRecycleBean("停车查询"));
                    data.add(new CommonRecycleBean("离线车辆"));
                    data.add(new CommonRecycleBean("报警车辆"));
                    data.add(new CommonRecycleBean("报警待办"));
                    break;
            }
        }
        // The adapter is created only after data is complete, so no change notification is needed.
        functionAdapter = new MineFunctionAdapter(data);
        rvFunction.setAdapter(functionAdapter);

        functionAdapter.setOnItemClickListener(new MineMenuItemClickListener(this));

        // Type keys "10", "7" and "13" get function entries but no manager section; only "1" and
        // "4" show it.
        if (UserManager.getUser() != null) {
            if ("1".equals(UserManager.getUser().getUserTypeKey()) || "4".equals(UserManager.getUser().getUserTypeKey())) {
                llManager.setVisibility(View.VISIBLE);
            } else {
                llManager.setVisibility(View.GONE);
            }
        } else {
            llManager.setVisibility(View.GONE);
        }

        // 管理栏隐藏时功能区上移
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llFeatures.getLayoutParams();
        // The visibility set just above decides the margin. The features section sits 20dp below a
        // visible manager bar, or is pulled up by 80dp when it is hidden. On a density-2 screen,
        // for example, that is 40px or -160px.
        if (llManager.getVisibility() == View.VISIBLE) {
            layoutParams.setMargins(0, SizeUtils.dp2px(20), 0, 0);
        } else {
            layoutParams.setMargins(0, SizeUtils.dp2px(-80), 0, 0);
        }
    }

}
