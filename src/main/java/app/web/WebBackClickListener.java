package app.web;

import android.view.View;
import android.webkit.WebView;

import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

/**
 * Back button for the web screen: it steps back in the WebView history when it can, and finishes
 * the activity when the view is missing or has no earlier page.
 */
public class WebBackClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public WebBackClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebView wb = activity.wb;
        if (wb != null && wb.canGoBack()) {
            activity.wb.goBack();
        } else {
            activity.finish();
        }
    }
}
