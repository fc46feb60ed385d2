/*
 * Serializable record of one member: id and uid, certNo, code, name, tel, avatarUrl, a
 * classification kept both as an int and as a string, and a click flag. As a TitledItem, its title
 * is the name.
 */
package com.dorrotor.hlbaselibrary.model.result;

import model.titled.TitledItem;

import java.io.Serializable;

public class BasicMember implements Serializable, TitledItem {
    public String certNo;
    public String code;
    public String name;
    public String tel;
    public String avatarUrl;
    /**
     * id and uid are separate fields, each with its own setter; neither is derived from the other.
     */
    public long id;
    public int userClassify;
    /**
     * String companion to userClassify. Nothing here keeps the two in step, so each setter changes
     * only its own field.
     */
    public String userClassify_;
    public long uid;
    public boolean click;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getCertNo() {
        return certNo;
    }

    public String getCode() {
        return code;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Decimal text of id: 1024 gives "1024", and an unset id gives "0", never null.
     */
    public String getStringId() {
        return String.valueOf(id);
    }

    /**
     * Same conversion as getStringId, applied to the separate uid field.
     */
    public String getStringUid() {
        return String.valueOf(uid);
    }

    public String getTel() {
        return tel;
    }

    /**
     * Returns name directly, so a null name gives a null title.
     */
    @Override
    public String getTitle() {
        return name;
    }

    public long getUid() {
        return uid;
    }

    public int getUserClassify() {
        return userClassify;
    }

    public String getUserClassify_() {
        return userClassify_;
    }

    public boolean isClick() {
        return click;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public void setClick(boolean click) {
        this.click = click;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserClassify(int userClassify) {
        this.userClassify = userClassify;
    }

    public void setUserClassify_(String userClassify_) {
        this.userClassify_ = userClassify_;
    }
}
