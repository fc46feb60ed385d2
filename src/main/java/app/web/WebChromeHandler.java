/*
 * WebChromeClient for WebActivity that copies page titles into the toolbar and sends file inputs
 * to the activity's own chooser. A file request stores the WebView callback on the activity and
 * opens the chooser dialog. FileChooserClickListener later answers that callback with null to
 * cancel it.
 */
package app.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

public class WebChromeHandler extends WebChromeClient {
    public final WebActivity activity;

    public final String fixedTitle;

    public WebChromeHandler(WebActivity activity, String fixedTitle) {
        this.activity = activity;
        this.fixedTitle = fixedTitle;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        // A page title replaces the toolbar text only when a toolbar exists, no fixed title was
        // given, and the page title is non-empty.
        if (activity.toolbar != null && TextUtils.isEmpty(fixedTitle) && !TextUtils.isEmpty(title)) {
            activity.toolbar.setTitleText(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        WebActivity.setFilePathCallback(activity, filePathCallback);
        WebActivity.showFileChooserDialog(activity);
        // Returning true tells WebView that the result will come through the stored callback.
        return true;
    }

}
