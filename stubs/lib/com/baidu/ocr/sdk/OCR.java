/*
 * Stand-in for the Baidu OCR SDK entry point (com.baidu.ocr.sdk.OCR). There is no OCR cloud service
 * here, so no access token is ever obtained: initAccessToken answers the listener's onError, at once
 * and on the calling thread, with an OCRError saying the OCR service is not available.
 */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.util.Log;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

public class OCR {

    public static final String NOT_AVAILABLE_MESSAGE = "The Baidu OCR service is not available here";

    private static final String TAG = "OCR";
    private static OCR instance;

    private final Context context;

    private OCR(Context context) {
        this.context = context;
    }

    /** One instance per process; the first context given is kept (its application context if any). */
    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            Context app = context != null ? context.getApplicationContext() : null;
            instance = new OCR(app != null ? app : context);
        }
        return instance;
    }

    /** Always fails: calls listener.onError with an OCRError (code OCRError.SERVICE_NOT_AVAILABLE). */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        Log.w(TAG, NOT_AVAILABLE_MESSAGE + "; no access token");
        if (listener != null) {
            listener.onError(new OCRError(OCRError.SERVICE_NOT_AVAILABLE, NOT_AVAILABLE_MESSAGE));
        }
    }
}
