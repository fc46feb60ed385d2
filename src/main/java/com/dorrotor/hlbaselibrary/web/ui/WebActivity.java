package com.dorrotor.hlbaselibrary.web.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorrotor.hlbaselibrary.R;
import com.dorrotor.hlbaselibrary.ui.activity.HLBaseActivity;
import com.dorrotor.hlbaselibrary.widget.HLCommonToolbar;

import app.web.WebBackClickListener;
import app.web.WebChromeHandler;

/**
 * Shows a web page under a title; a page's file input opens the system's file picker.
 */
public class WebActivity extends HLBaseActivity {

    public static final int REQUEST_FILE = 0x1201;

    public HLCommonToolbar toolbar;

    public WebView wb;

    public ValueCallback<Uri[]> filePathCallback;

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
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

    public static void showFileChooserDialog(WebActivity activity) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*");
        activity.startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FILE && filePathCallback != null) {
            filePathCallback.onReceiveValue(resultCode == RESULT_OK && data != null && data.getData() != null
                    ? new Uri[]{data.getData()} : null);
            filePathCallback = null;
        }
    }
}
