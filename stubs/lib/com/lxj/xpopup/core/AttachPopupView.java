// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: the attached to a view popup kind (shown as BasePopupView shows it).
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

public abstract class AttachPopupView extends BasePopupView {
    public AttachPopupView(@NonNull Context context) {
        super(context);
    }
}
