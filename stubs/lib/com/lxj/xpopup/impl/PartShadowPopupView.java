// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: a popup that opens against its anchor
// view (below it by default), the rest of the window shaded.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {
    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }
}
