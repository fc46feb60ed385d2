// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: the at a position popup kind (shown as BasePopupView shows it).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }
}
