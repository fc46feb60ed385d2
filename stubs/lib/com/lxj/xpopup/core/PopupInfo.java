// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: how a popup is shown (its anchor view
// the side of the anchor it opens on, and the popup's kind).
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;

public class PopupInfo {
    public View atView;
    public PopupPosition popupPosition;
    public PopupType popupType;
}
