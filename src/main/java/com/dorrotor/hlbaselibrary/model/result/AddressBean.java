/*
 * Holds one area entry for an address list: name, code, initial, short name, coordinate and nested
 * sub-areas, plus isChosen, isCancel and isAllCounty flags. Equality and hashing rest on the area
 * code alone.
 */
package com.dorrotor.hlbaselibrary.model.result;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.List;

//地址
public class AddressBean {
    public String initial;//首字母
    public String areaName;//地址
    public String areaCode;//地址编号
    public String coordinate;
    public String shortName;
    public List<AddressBeanExternal> subAreas;
    public boolean isChosen = false;
    public boolean isCancel;
    public boolean isAllCounty;

    /**
     * Leaves areaCode null, so equals rejects this bean even when it is compared with itself.
     */
    public AddressBean(String areaName) {
        this.areaName = areaName;
    }

    public AddressBean(String areaCode, String areaName) {
        this.areaName = areaName;
        this.areaCode = areaCode;
    }

    /**
     * Equal only when both codes are non-empty and the same string; names and flags are ignored.
     * For example, two beans with code "110000" match even with different names, while beans with
     * null or empty codes never match, so List.contains cannot find a code-less bean.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof AddressBean) {

            AddressBean addressBean = (AddressBean) obj;
            return !(TextUtils.isEmpty(areaCode) || TextUtils.isEmpty(addressBean.getCode())) && areaCode.equals(addressBean.getCode());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // A null code hashes to 0; beans that are equal share a non-empty code, so their hashes
        // agree.
        return areaCode == null ? 0 : areaCode.hashCode();
    }

    public String getCode() {
        return areaCode;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public String getInitial() {
        return initial;
    }

    public String getName() {
        return areaName;
    }

    public String getShortName() {
        return shortName;
    }

    public List<AddressBeanExternal> getSubAreas() {
        return subAreas;
    }

    public boolean isChosen() {
        return isChosen;
    }

    public boolean isCancel() {
        return isCancel;
    }

    public boolean isAllCounty() {
        return isAllCounty;
    }

    /**
     * True when both initial and name are null or empty; code, coordinate and sub-areas are not
     * checked.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(initial) && TextUtils.isEmpty(areaName);
    }

    public void setChosen(boolean chosen) {
        isChosen = chosen;
    }

    public void setCode(String code) {
        this.areaCode = code;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setName(String name) {
        this.areaName = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSubAreas(List<AddressBeanExternal> subAreas) {
        this.subAreas = subAreas;
    }
}
