package app.base.library;

import android.content.Context;

import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.blankj.utilcode.util.LogUtils;

/**
 * Hears how the OCR service's access token request ended; the recognition screens need the token.
 */
public class OcrTokenListener implements OnResultListener<AccessToken> {

    public OcrTokenListener(Context context) {
    }

    @Override
    public void onResult(AccessToken accessToken) {
        LogUtils.d("OCR token: " + accessToken.getAccessToken());
    }

    @Override
    public void onError(OCRError error) {
        LogUtils.e("OCR token failed: " + error.getMessage());
    }
}
