/*
 * Cancels a pending web file choice: the stored WebView callback gets null, meaning no file
 * chosen, and the activity's reference is then cleared so it is not answered twice.
 */
package app.web;

import android.view.View;

import com.dorrotor.hlbaselibrary.web.ui.WebActivity;

public class FileChooserClickListener implements View.OnClickListener {
    public final WebActivity activity;

    public FileChooserClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        WebActivity.getFilePathCallback(activity).onReceiveValue(null);
        WebActivity.setFilePathCallback(activity, null);
    }
}
