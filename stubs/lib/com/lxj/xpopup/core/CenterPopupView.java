// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: the Center popup kind (shown as BasePopupView shows it).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(@NonNull Context context) {
        super(context);
    }
}
