/*
 * Pairs one car record with its list of track points so that both travel together as a single
 * result.
 */
package com.norvano.beidou.model.result;

import com.norvano.beidou.model.HistoryTrackBean;
import com.norvano.beidou.model.OrganizitionCar;

import java.util.List;

public class HistoryTrackResult {
    public OrganizitionCar carEntity;
    public List<HistoryTrackBean> positionBeanList;

    public OrganizitionCar getCarEntity() {
        return carEntity;
    }

    public List<HistoryTrackBean> getPositionBeanList() {
        return positionBeanList;
    }

    public void setCarEntity(OrganizitionCar carEntity) {
        this.carEntity = carEntity;
    }

    /**
     * The list is stored by reference, so later changes the caller makes to it show through
     * getPositionBeanList.
     */
    public void setPositionBeanList(List<HistoryTrackBean> positionBeanList) {
        this.positionBeanList = positionBeanList;
    }
}
