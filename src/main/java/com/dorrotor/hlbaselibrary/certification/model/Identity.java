/*
 * Plain holder for one MemberAdapter row: resPic and notClickPic are drawable resource ids passed
 * to setImageResource, title is the row text, and canClick picks the icon and the row's enabled
 * state.
 */
package com.dorrotor.hlbaselibrary.certification.model;

/**
 * 会员身份（个人、公司）：可点和不可点时的图标、名称、是否可点
 */
public class Identity {

    public int resPic;
    public int notClickPic;
    public String title;
    /**
     * False until set, so a new Identity shows notClickPic in a disabled row.
     */
    public boolean canClick;

    public int getResPic() {
        return resPic;
    }

    public void setResPic(int resPic) {
        this.resPic = resPic;
    }

    public int getNotClickPic() {
        return notClickPic;
    }

    public void setNotClickPic(int notClickPic) {
        this.notClickPic = notClickPic;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCanClick() {
        return canClick;
    }

    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }
}
