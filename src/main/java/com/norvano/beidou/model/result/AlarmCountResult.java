/*
 * Holds four integer alarm totals that are set and read through accessors; every field starts at
 * zero until it is assigned.
 */
package com.norvano.beidou.model.result;

public class AlarmCountResult {
    /**
     * Nothing here keeps allCount equal to the sum of the light, moderate and severe counts, so
     * whoever fills the object must set each one.
     */
    public int allCount;
    public int lightCount;
    public int moderateCount;
    public int severeCount;

    public int getAllCount() {
        return allCount;
    }

    public int getLightCount() {
        return lightCount;
    }

    public int getModerateCount() {
        return moderateCount;
    }

    public int getSevereCount() {
        return severeCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setLightCount(int lightCount) {
        this.lightCount = lightCount;
    }

    public void setModerateCount(int moderateCount) {
        this.moderateCount = moderateCount;
    }

    public void setSevereCount(int severeCount) {
        this.severeCount = severeCount;
    }
}
