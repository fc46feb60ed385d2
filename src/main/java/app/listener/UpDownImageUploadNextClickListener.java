/*
 * Sends clicks from bound views of the up-down image upload screen to
 * UpDownImageUploadActivity.onClick. The debouncing base class calls doClick only for clicks that
 * are not rapid repeats.
 */
package app.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.norvano.beidou.activity.UpDownImageUploadActivity;
import com.norvano.beidou.activity.UpDownImageUploadActivity_ViewBinding;

/**
          * 上下图片上传界面的点击事件, 交给界面的onClick处理.
          */
public class UpDownImageUploadNextClickListener extends DebouncingOnClickListener {

        public final UpDownImageUploadActivity activity;

        public UpDownImageUploadNextClickListener(UpDownImageUploadActivity_ViewBinding target, com.norvano.beidou.activity.UpDownImageUploadActivity source) {

            this.activity = source;
        }

        @Override
        public void doClick(View v) {
            // The view is handed on unchanged, and onClick picks the action by which view it is.
            activity.onClick(v);
        }
    }
