// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: the image viewer popup kind (shown as BasePopupView shows it).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class ImageViewerPopupView extends BasePopupView {
    public ImageViewerPopupView(@NonNull Context context) {
        super(context);
    }
}
