// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: the Bottom popup kind (shown as BasePopupView shows it).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }
}
