/*
 * Runs a two-step pay-password setup: two FillInPayPasswordFragment pages in a swipe-disabled
 * pager each report an entry back through onResult with their page index. The first entry is
 * stored and the pager advances. The second entry must match it, and then the MD5 of the password
 * goes to modifyAuthzPassword when the launch intent carried an authorization code, or to
 * initMemberBaseInfo otherwise. Requests run on an IO thread, deliver on the main thread and are
 * tracked in rxDisposable.
 */
package com.dorrotor.hlbaselibrary.pay.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.dorrotor.baselibrary.utils.MD5Util;
import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.R2;
import com.dorrotor.hlbaselibrary.adapter.MainViewPaperAdapter;
import com.dorrotor.hlbaselibrary.pay.ui.fragment.FillInPayPasswordFragment;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.widget.NoScrollViewPager;

import app.util.ParamsHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.network.ApiServiceHolder;
import app.pay.InputCallback;
import app.pay.ui.listener.SetPayPasswordDebugLogger;
import app.pay.ui.listener.SetPayPasswordErrorLogger;
import app.pay.ui.listener.SetPayPasswordMessageConsumer;
import app.pay.ui.listener.SetPayPasswordResultConsumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SetPayPasswordActivity extends HLBaseActivity implements InputCallback {

    /**
     * Page 0 takes the first entry and page 1 the confirmation, and onResult branches on these
     * indices.
     */
    public List<Fragment> fragments;

    /**
     * authzCode comes from the launch intent and may be null. firstPassword holds page 0's entry
     * until the confirmation arrives.
     */
    public String authzCode, firstPassword;
    @BindView(R2.id.ev_id_viewpager)
    public NoScrollViewPager mViewpager;

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_set_pay_password;
    }

    @Override
    public void initView() {
        authzCode = getIntent().getStringExtra("authzCode");
        fragments = new ArrayList<>();
        // Each fragment gets its index and this activity as its InputCallback.
        for (int i = 0; i < 2; i++) {
            fragments.add(FillInPayPasswordFragment.newInstance(i, this));
        }
        // Swiping is off, so the confirmation page is reached only through setCurrentItem in
        // onResult.
        mViewpager.setNoScroll(true);
        mViewpager.setAdapter(new MainViewPaperAdapter(getSupportFragmentManager(), fragments));
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarColor(R.color.white)
                .init();
    }

    /**
     * Launches the screen with the given code; an empty or null code selects the
     * initMemberBaseInfo path later.
     */
    public static void start(Context context, String authzCode) {
        Intent intent = new Intent(context, SetPayPasswordActivity.class);
        intent.putExtra("authzCode", authzCode);
        context.startActivity(intent);
    }

    @Override
    public void onResult(String password, int index) {
        if (index == 0) {
            firstPassword = password;
            mViewpager.setCurrentItem(1);
        } else {
            // Compares against the entry stored from page 0. On a mismatch the user stays on the
            // confirmation page and sees a toast.
            if (firstPassword.equals(password)) {
                // A non-empty authzCode sends it with pwdType 1 to modifyAuthzPassword. Without
                // it, only the hashed password plus ParamsHelper's common params are sent.
                if (!TextUtils.isEmpty(authzCode)) {
                    Map<String, Object> map = ParamsHelper.createParams(mContext);
                    map.put("authzCode", authzCode);
                    map.put("password", MD5Util.EncodeByMD5(firstPassword));
                    map.put("pwdType", "1");
                    rxDisposable.add(ApiServiceHolder.getApi().modifyAuthzPassword(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetPayPasswordResultConsumer(this), new SetPayPasswordErrorLogger(this)));
                } else {
                    Map<String, Object> map = ParamsHelper.createParams(mContext);
                    map.put("password", MD5Util.EncodeByMD5(firstPassword));
                    rxDisposable.add(ApiServiceHolder.getApi().initMemberBaseInfo(map)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SetPayPasswordMessageConsumer(this), new SetPayPasswordDebugLogger(this)));
                }
            } else {
                showToast("确认两次密码输入一样");
            }
        }
    }
}
