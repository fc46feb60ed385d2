// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: how a popup is shown (its anchor view
// and the side of the anchor it opens on).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
}
