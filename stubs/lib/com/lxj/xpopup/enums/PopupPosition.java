// Stand-in for XPopup 2.x (com.lxj.xpopup), which is not served: where a popup opens beside its anchor view.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
