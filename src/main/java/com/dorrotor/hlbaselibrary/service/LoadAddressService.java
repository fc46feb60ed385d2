/*
 * Fetches the address list once when the service is created, stores it as JSON and then stops
 * itself, retrying on failure. loadAddress subscribes to listAddresses on the io scheduler. A
 * success response is written to the addressModule store under the key address. A non-success
 * response is thrown as an exception, which RxJava routes to the same error handler as network
 * errors. That handler counts failures and re-runs loadAddress after three seconds until the third
 * failure, then stops the service. onDestroy clears any pending request or retry timer.
 */
package com.dorrotor.hlbaselibrary.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

import app.network.ApiServiceHolder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LoadAddressService extends Service {
    public CompositeDisposable disposables = new CompositeDisposable();
    public int retryCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        loadAddress();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new Binder();
    }

    /**
     * 加载地址信息
     */
    public final void loadAddress() {
        disposables.add(ApiServiceHolder.getApi().listAddresses()
                .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe(addressResponse -> {
                    if (addressResponse.codeSuccess()) {
                        MMKVHelper.getInstance("addressModule").put("address", GsonUtils.toJson(addressResponse.getData()));
                        stopSelf();
                    } else {
                        throw new Exception(addressResponse.getErrorMessage());
                    }
                }, throwable -> {
                    LogUtils.e(throwable.getMessage());
                    retryCount = retryCount + 1;
                    // With the count starting at 0, failures 1 and 2 each schedule a retry and
                    // failure 3 stops the service, so at most three requests are made.
                    if (retryCount == 3) {
                        stopSelf();
                    } else {
                        disposables.add(Observable.timer(3L, TimeUnit.SECONDS).subscribe(aLong -> loadAddress()));
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
