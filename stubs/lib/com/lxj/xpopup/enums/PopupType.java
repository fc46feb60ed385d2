// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: the kinds of popup.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom, AttachView, ImageViewer, Position
}
