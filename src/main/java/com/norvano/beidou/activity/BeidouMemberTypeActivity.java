/*
 * Shows two identity cards, personal and company, in a vertical list, and both start disabled. For
 * user type 3, initView calls loadIdentityStatus, which fetches role info, shows or hides the tip
 * by classify, enables the personal card when the role allows it and keeps the company card
 * disabled. Other user types get a contact-admin dialog. EventBus codes 16 and 17 reload the
 * status and code 18 closes the screen. cancelAccount posts the user's id, phone and real name,
 * and on success clears login info and returns to login.
 */
package com.norvano.beidou.activity;

import io.reactivex.schedulers.Schedulers;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiServiceHolder;
import app.listener.BeidouMemberTypeItemClickListener;
import app.api.ApiClient;
import app.user.UserManager;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.hlbaselibrary.certification.adapter.MemberAdapter;
import com.dorrotor.hlbaselibrary.certification.model.Identity;
import com.dorrotor.hlbaselibrary.model.events.MessageEvent;
import com.dorrotor.hlbaselibrary.util.LogoutUtil;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;
import com.dorrotor.hlbaselibrary.util.ProgressDialogManager;
import com.norvano.beidou.base.BeiDouBaseActivity;
import com.norvano.beidou.model.BeidouRoleInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择会员身份（个人、公司）
 */
public class BeidouMemberTypeActivity extends BeiDouBaseActivity {

    /**
     * Holds the role from the last successful loadIdentityStatus; null until then.
     */
    public BeidouRoleInfo roleInfo;
    public List<Identity> identities;
    public MemberAdapter memberAdapter;

    @BindView(2131231380)
    public RecyclerView rvMember;
    @BindView(2131231682)
    public TextView tvTip;

    // 标签
    public String[] tabTitles = {"个人", "公司"};
    /**
     * Index-aligned with tabTitles, so each icon array needs at least two entries, one for
     * personal and one for company.
     */
    public int[] iconsSelected = {2131165435, 2131165423};
    public int[] iconsUnselected = {2131165436, 2131165424};


    @Override
    public int getLayoutId() {
        return 2131427448;
    }

    @Override
    public void initView() {
        tvTip.setText("目前只支持个人会员（司机/车主业户），请根据实际身份谨慎选择");
        identities = new ArrayList<>();
        // Each card starts non-clickable, so nothing can be chosen until loadIdentityStatus
        // enables the personal card.
        for (int i = 0; i < tabTitles.length; i++) {
            Identity identity = new Identity();
            identity.setResPic(iconsSelected[i]);
            identity.setNotClickPic(iconsUnselected[i]);
            identity.setTitle(tabTitles[i]);
            identity.setCanClick(false);
            identities.add(identity);
        }
        memberAdapter = new MemberAdapter(identities);
        rvMember.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvMember.setAdapter(memberAdapter);

        memberAdapter.setOnItemClickListener(new BeidouMemberTypeItemClickListener(this));
        // Only user type 3 loads the status; any other type, such as 4, gets the dialog and both
        // cards stay disabled.
        if (3 != (UserManager.getUserInfo().getUserType())) {
            UserManager.showTipDialog(mContext,"提示","请联系平台管理员");
        } else {
            loadIdentityStatus();
        }

    }

    /**
     * 重新加载认证信息
     */
    public final void loadIdentityStatus() {
        ProgressDialogManager.startProgressBar(mContext);
        rxDisposable.add(ApiClient.getApi().getUserRoleInfo(UserManager.getUserInfo().getUserType() + "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse -> {
                    ProgressDialogManager.stopProgressBar();
                    if (commonResponse.codeSuccess()) {
                        roleInfo = commonResponse.getData();
                        // Classify -1 shows the tip; any other value hides it.
                        if (roleInfo.getUserClassify() == -1) {
                            tvTip.setVisibility(View.VISIBLE);
                        } else {
                            tvTip.setVisibility(View.GONE);

                        }


                        //个人
                        if (roleInfo.canPersonalClick()) {
                            // The personal card is only ever set clickable here, never reset, so
                            // once enabled it stays enabled across reloads.
                            Identity identity = identities.get(0);
                            identity.setCanClick(true);
                            identities.set(0, identity);
                        }
                        //公司
                        Identity identity = identities.get(1);
                        // The company card is set disabled on every successful load, whatever the
                        // response says.
                        identity.setCanClick(false);
                        identities.set(1, identity);
                        // Redraws both cards after their flags change.
                        memberAdapter.notifyDataSetChanged();

                    } else {
                        // On a failed response the cards keep their previous state.
                        showToast(commonResponse.getErrorMessage());
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    handleNetworkError(throwable);
                }));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here pairs with unregistering in onDestroy, so events stop once the screen
        // is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageReceived(MessageEvent event) {
        // Codes 16 and 17 both reload the identity status, and 18 finishes the screen.
        if (event.what == 16) {
            loadIdentityStatus();
        } else if (event.what == 17) {
            loadIdentityStatus();
        } else if (event.what == 18) {
            finish();
        }
    }

    /**
     * 注销
     */
    public final void cancelAccount() {
        // The body carries the user's id, their phone as "account", and their real name, all read
        // from the current user.
        Map map = new HashMap<>();
        map.put("id", UserManager.getUserInfo().getUserId());
        map.put("account", UserManager.getUserInfo().getPhone());
        map.put("realname", UserManager.getUserInfo().getRealname());

        ProgressDialogManager.startProgressBar(mContext);
        rxDisposable.add(ApiServiceHolder.getApi().addBdPersonalAuth((map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commonResponse ->
                {
                    ProgressDialogManager.stopProgressBar();
                    // The server message is shown whether the call succeeded or not.
                    ToastUtils.showShort(commonResponse.getErrorMessage());
                    if (commonResponse.codeSuccess()) {
                        LogoutUtil util = new LogoutUtil(mContext);
                        // Login info is cleared before LogoutUtil goes to the login screen.
                        UserManager.clearLoginInfo();
                        util.toLoginActivity().onDestroy();
                    }
                }, throwable -> {
                    ProgressDialogManager.stopProgressBar();
                    // Errors go to NetworkErrorHandler directly rather than to this activity's
                    // handleNetworkError.
                    NetworkErrorHandler.handleThrowable(throwable);
                }));
    }

}
