package com.dorrotor.hlbaselibrary.adapter;

import android.widget.ImageView;

import com.github.chrisbanes.photoview.OnPhotoTapListener;

/**
 * A tap on a picture tells the pager's listener to leave the preview.
 */
public class PhotoTapListener implements OnPhotoTapListener {
    public final PhotoPagerAdapter adapter;

    public PhotoTapListener(PhotoPagerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPhotoTap(ImageView view, float x, float y) {
        if (adapter.listener != null) {
            adapter.listener.onActivityBackPressed();
        }
    }
}
