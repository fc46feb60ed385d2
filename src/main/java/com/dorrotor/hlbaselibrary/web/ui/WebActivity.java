/*
 * Opens the URL from the launch intent in a WebView under the toolbar title, and bridges the
 * page's file inputs to the picture selector. A pending chooser request is held in
 * filePathCallback. onActivityResult answers it with the picked file, or with null, and then
 * clears it. The static methods take the activity as an argument to read or replace that callback
 * and to open the chooser.
 */
package com.dorrotor.hlbaselibrary.web.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.dialog.choosepicturedialog.ChoosePictureDialogFragment;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.List;

import app.web.FileChooserClickListener;
import app.web.WebBackClickListener;
import app.web.WebChromeHandler;

/**
 * Shows a web page under a title; a page's file input opens the picture chooser.
 */
public class WebActivity extends HLBaseActivity {

    public HLCommonToolbar toolbar;

    public WebView wb;

    /**
     * The WebView's pending file-chooser answer; it is null when no page input is waiting.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // Starting an activity from a non-activity context, such as the application, needs a new
        // task, or Android throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.hlbase_activity_web;
    }

    @Override
    public void initView() {
        toolbar = findViewById(R.id.toolbar);
        wb = findViewById(R.id.wb);
        String title = getIntent().getStringExtra("title");
        toolbar.setTitleText(title);
        toolbar.setOnBackClickListener(new WebBackClickListener(this));
        wb.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // a browser.
        wb.setWebViewClient(new WebViewClient());
        wb.setWebChromeClient(new WebChromeHandler(this, title));
        wb.loadUrl(getIntent().getStringExtra("url"));
    }

    public static ValueCallback<Uri[]> getFilePathCallback(WebActivity activity) {
        return activity.filePathCallback;
    }

    public static void setFilePathCallback(WebActivity activity, ValueCallback<Uri[]> callback) {
        activity.filePathCallback = callback;
    }

    /**
     * The page's file input: the picture chooser, whose cancel button answers the page with nothing.
     */
    public static void showFileChooserDialog(WebActivity activity) {
        ChoosePictureDialogFragment dialog = ChoosePictureDialogFragment.createWithUrls(null);
        dialog.setCancelClickListener(new FileChooserClickListener(activity));
        dialog.showIn(activity, activity.getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes, and results that arrive with no page waiting, pass through
        // untouched.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && filePathCallback != null) {
            List<LocalMedia> picked = resultCode == RESULT_OK ? PictureSelector.obtainMultipleResult(data) : null;
            Uri[] files = null;
            if (picked != null && !picked.isEmpty()) {
                LocalMedia media = picked.get(0);
                // Prefers the compressed file, then the cropped one, then the original; a set flag
                // with an empty path falls through to the next choice.
                String path = media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath()) ? media.getCompressPath()
                        : media.isCut() && !TextUtils.isEmpty(media.getCutPath()) ? media.getCutPath() : media.getPath();
                files = new Uri[]{Uri.fromFile(new File(path))};
            }
            // Only the first picked item is sent. Null (cancelled, or nothing picked) tells the
            // page no file was chosen. Clearing the field afterwards keeps the same callback from
            // being answered twice.
            filePathCallback.onReceiveValue(files);
            filePathCallback = null;
        }
    }
}
