/*
 * Loads a fixed set of dictionary categories from the API when the service starts and saves each
 * returned entry as JSON in the "dictModule" MMKV store, keyed by its entry code. Logged-in users
 * get one endpoint and everyone else another. A successful, non-empty response stops the service.
 * A failure is logged and retried after three seconds through scheduleRetry, and the retryCount
 * shared by all attempts stops the service on the third failure. Every request and timer
 * subscription goes into disposables, which onDestroy clears.
 */
package com.norvano.beidou.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;
import com.dorrotor.hlbaselibrary.util.ListUtil;
import com.dorrotor.hlbaselibrary.util.MMKVHelper;

import app.config.AppKeyProvider;
import app.user.UserManager;
import app.network.ApiServiceHolder;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 加载字典数据
 */
public class LoadDictionaryService extends Service {
  /**
   * Holds every request and retry subscription started by this service; onDestroy clears it
   * along with the super call.
   */
  public CompositeDisposable disposables = new CompositeDisposable();

  @Nullable
  @Override
  public IBinder onBind(Intent intent) {
    // The returned Binder has no methods of its own, so a bound client gets a handle with nothing
    // to call.
    return new Binder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clearing disposes in-flight requests and pending retry timers, so none of them can write to
    // storage or call stopSelf after the service is gone.
    disposables.clear();
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (UserManager.isLoggedIn()) {
      // Login state is checked once per start command here, and checked again before each retry.
      requestDictionariesWithAuth();
    } else {
      requestDictionaries();
    }
    return START_STICKY;
  }

  /**
   * 未登录字典请求
   */
  public final void requestDictionaries() {
    // All category codes travel as one comma-joined parameter. The authenticated method sends the
    // same list, so a change must be made in both places.
    String dictionaries = "Gender,Nationality,EntType,BankType,ShipType,BankCertType,InvoiceType,DrivingType,bd_car_examine_status_type," +
        "bd_car_buy_type,VehicleColorType,bd_car_mark_type,VehicleFuelType,PlateColor,bd_car_owner_type,bd_sim_car_type," +
        "bd_terminal_type,bd_trade_type,bd_alarm_type,bd_alarm_as_type";
    // The request and its result handling both run on io threads, so the MMKV writes happen off
    // the main thread.
    disposables.add(ApiServiceHolder.getApi().getValidDictionaryOptions(dictionaries, AppKeyProvider.getAppId())
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(dictionaryResultResponse -> {
          // An empty or missing data list counts as a failure even when the response code is
          // successful.
          if (dictionaryResultResponse.codeSuccess() && !ListUtil.isEmpty(dictionaryResultResponse.getData())) {
            for (DictionaryResult dictionary : dictionaryResultResponse.getData()) {
              MMKVHelper.getInstance("dictModule")
                  .put(dictionary.getEntryCode(), GsonUtils.toJson(dictionary));
            }
            stopSelf();
          } else {
            // Throwing inside the success consumer sends the error to the error consumer below, so
            // server errors and empty data share the retry path.
            throw new Exception(dictionaryResultResponse.getErrorMessage());
          }
        }, throwable -> {
          // retryCount is not reset between attempts. Failures 1 and 2 schedule a retry, and the
          // third stops the service, so there are at most two retries.
          LogUtils.e(throwable.getMessage());
          // 请求失败, 重试
          if (++retryCount == 3) {
            stopSelf();
          } else {
            scheduleRetry();
          }
        }));
  }

  /**
   * 登录请求
   */
  public final void requestDictionariesWithAuth() {
    String dictionaries = "Gender,Nationality,EntType,BankType,ShipType,BankCertType,InvoiceType,DrivingType,bd_car_examine_status_type," +
        "bd_car_buy_type,VehicleColorType,bd_car_mark_type,VehicleFuelType,PlateColor,bd_car_owner_type,bd_sim_car_type," +
        "bd_terminal_type,bd_trade_type,bd_alarm_type,bd_alarm_as_type";
    // This path differs from the unauthenticated one only in the endpoint it calls. Storage and
    // retry behaviour are the same.
    disposables.add(ApiServiceHolder.getApi().getValidDictionaryItems(dictionaries, AppKeyProvider.getAppId())
        .subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
        .subscribe(dictionaryResultResponse -> {
          if (dictionaryResultResponse.codeSuccess() && !ListUtil.isEmpty(dictionaryResultResponse.getData())) {
            for (DictionaryResult dictionary : dictionaryResultResponse.getData()) {
              MMKVHelper.getInstance("dictModule")
                  .put(dictionary.getEntryCode(), GsonUtils.toJson(dictionary));
            }
            stopSelf();
          } else {
            throw new Exception(dictionaryResultResponse.getErrorMessage());
          }
        }, throwable -> {
          LogUtils.e(throwable.getMessage());
          // 请求失败, 重试
          if (++retryCount == 3) {
            stopSelf();
          } else {
            scheduleRetry();
          }
        }));
  }

  /**
   * A single failure counter shared by both request methods, incremented only in their error
   * handlers.
   */
  public int retryCount = 0;

  public final void scheduleRetry() {
    // The timer fires once after three seconds and re-reads login state, so a retry uses the
    // authenticated endpoint if the user has logged in meanwhile.
    disposables.add(Observable.timer(3L, TimeUnit.SECONDS)
        .subscribe(aLong -> {
          if (UserManager.isLoggedIn()) {
            requestDictionariesWithAuth();
          } else {
            requestDictionaries();
          }
        }));
  }
}
