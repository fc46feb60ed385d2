/*
 * Models one named option in a multi-select dialog, with flags for whether it can be clicked and
 * whether it is shown. Both flags start true, so the constructor needs only the name.
 */
package com.norvano.beidou.model;

/**
 * 车队列表多选框内容
 */

public class OrganizationCarMoreDialogBean {

    public boolean canClick=true;
    public boolean isVisible=true;
    public String name;

    public OrganizationCarMoreDialogBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public boolean isVisible() {
        return isVisible;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
