/*
 * Stand-in for the Baidu OCR UI camera screen (com.baidu.ocr.ui.camera.CameraActivity). There is no
 * camera here: on start it "takes" a picture at once, a plain placeholder image (one solid colour per
 * content type) written as a JPEG to the file the caller's intent names (KEY_OUTPUT_FILE_PATH), and
 * finishes with RESULT_OK and the intent's content type (KEY_CONTENT_TYPE) in the result, as the real
 * screen hands back a capture. Without an output path it finishes with RESULT_CANCELED.
 */
package com.baidu.ocr.ui.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    public static final String CONTENT_TYPE_GENERAL = "general";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";
    public static final String CONTENT_TYPE_ID_CARD_BACK = "IDCardBack";
    public static final String CONTENT_TYPE_BANK_CARD = "bankCard";

    private static final String TAG = "CameraActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String outputPath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        String contentType = getIntent().getStringExtra(KEY_CONTENT_TYPE);
        if (contentType == null) {
            contentType = CONTENT_TYPE_GENERAL;
        }
        if (outputPath == null || !writePicture(new File(outputPath), contentType)) {
            setResult(RESULT_CANCELED);
        } else {
            Intent result = new Intent();
            result.putExtra(KEY_CONTENT_TYPE, contentType);
            setResult(RESULT_OK, result);
        }
        finish();
    }

    private static boolean writePicture(File file, String contentType) {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "cannot create " + dir);
            return false;
        }
        int colour;
        switch (contentType) {
            case CONTENT_TYPE_ID_CARD_FRONT:
                colour = Color.rgb(0x42, 0x85, 0xF4);
                break;
            case CONTENT_TYPE_ID_CARD_BACK:
                colour = Color.rgb(0x34, 0xA8, 0x53);
                break;
            case CONTENT_TYPE_BANK_CARD:
                colour = Color.rgb(0xFB, 0xBC, 0x05);
                break;
            default:
                colour = Color.GRAY;
        }
        Bitmap bitmap = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return true;
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + file, e);
            return false;
        } finally {
            bitmap.recycle();
        }
    }
}
