/*
 * Base fragment that passes onFragmentReady on to initViews and keeps a CompositeDisposable for
 * subscriptions, with helpers for short toasts and network errors.
 */
package com.dorrotor.hlbaselibrary.ui.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.ToastUtils;
import com.dorrotor.baselibrary.ui.fragment.BaseFragment;
import com.dorrotor.hlbaselibrary.util.NetworkErrorHandler;

import io.reactivex.disposables.CompositeDisposable;

public abstract class HLBaseFragment extends BaseFragment {
    public CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public void onFragmentReady(Bundle savedInstanceState) {
        initViews(savedInstanceState);
    }

    public abstract void initViews(Bundle savedInstanceState);

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear() disposes every subscription added so far but leaves the container usable, unlike
        // dispose().
        disposables.clear();
    }

    public void showToast(String toast) {
        ToastUtils.showShort(toast);
    }

    public void handleError(Throwable error) {
        NetworkErrorHandler.handleThrowable(error);
    }
}
