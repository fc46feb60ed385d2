package com.norvano.beidou.model.result;

/**
 * One province of the agent or company ranking: its name and its count (as text).
 */
public class RankResult {

    public String province;
    public String areaCount;

    public String getProvince() {
        return province;
    }

    public String getAreaCount() {
        return areaCount;
    }
}
