/*
 * Base for the library's activities: it forces portrait before the layout is set, runs initView
 * and then the empty setStatusBar hook after it, and clears the shared rxDisposable on destroy. It
 * also gives subclasses one-line helpers for short toasts and network error reporting.
 */
package com.dorrotor.hlbaselibrary.ui.activity;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.baselibrary.ui.activity.BaseActivity;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;

import io.reactivex.disposables.CompositeDisposable;

public abstract class HLBaseActivity extends BaseActivity {
    /**
     * Subclasses register their work here, and onDestroy clears it after
     * super.onDestroy.
     */
    public CompositeDisposable rxDisposable = new CompositeDisposable();


    @Override
    public void initBeforeSetContentView() {
        ScreenUtils.setPortrait(this);
    }

    @Override
    public void initAfterSetContentView() {
        initView();
        setStatusBar();
    }

    /**
     * 初始化控件
     */
    public abstract void initView();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear, unlike dispose, leaves the container usable, so later adds still subscribe
        // normally.
        rxDisposable.clear();
    }


    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    public void handleNetworkError(Throwable throwable) {
        NetworkErrorHandler.handleThrowable(throwable);
    }

    public void setStatusBar() {

    }
}
