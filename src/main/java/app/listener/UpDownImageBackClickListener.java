/*
 * Back button handler that routes a tap through the activity's onBackPressed, so any override of
 * that method applies too.
 */
package app.listener;

import android.view.View;

import com.norvano.beidou.activity.UpDownImageUploadActivity;

/**
 * 图片上传页面返回按钮点击监听器
 */
public class UpDownImageBackClickListener implements View.OnClickListener {
    public final UpDownImageUploadActivity activity;

    public UpDownImageBackClickListener(UpDownImageUploadActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
