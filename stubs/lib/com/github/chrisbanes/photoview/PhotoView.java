// Stand-in for PhotoView 2 (com.github.chrisbanes.photoview), which is not served: a plain image
// view without zooming.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class PhotoView extends AppCompatImageView {

    public PhotoView(Context context) {
        super(context);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A tap on the picture calls the listener. */
    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        setOnClickListener(v -> listener.onPhotoTap(this, 0f, 0f));
    }
}
