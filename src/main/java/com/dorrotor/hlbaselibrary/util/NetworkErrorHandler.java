/*
 * Every failure is logged and written to the network error log, then one toast is chosen by the
 * exception type.
 */
package com.dorrotor.hlbaselibrary.util;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import app.common.NetworkErrorLogger;
import retrofit2.HttpException;

/**
 * Tells the user what went wrong with a request, and writes it to the network error log.
 */
public class NetworkErrorHandler {

    public static void handleThrowable(Throwable throwable) {
        LogUtils.e(throwable);
        NetworkErrorLogger.getInstance().writeLog(String.valueOf(throwable));
        // Timeouts are checked first; connection and unknown-host failures share one message.
        if (throwable instanceof SocketTimeoutException) {
            ToastUtils.showShort("网络连接超时，请稍后重试");
        } else if (throwable instanceof ConnectException || throwable instanceof UnknownHostException) {
            ToastUtils.showShort("网络连接失败，请检查网络");
        } else if (throwable instanceof HttpException) {
            // Shows the HTTP status, for example 服务器错误(502).
            ToastUtils.showShort("服务器错误(" + ((HttpException) throwable).code() + ")");
        } else {
            // Any other exception shows its own message.
            ToastUtils.showShort(throwable.getMessage());
        }
    }
}
