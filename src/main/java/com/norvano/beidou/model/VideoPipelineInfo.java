/*
 * Describes one video channel of a vehicle terminal: the car and SIM card it belongs to, its video
 * and physical channel numbers, channel name, terminal type mark and car name, all with plain
 * getters and setters.
 */
package com.norvano.beidou.model;

import java.io.Serializable;

public class VideoPipelineInfo implements Serializable {

    /**
     * Every field, the channel numbers included, is a String, so callers parse them when they need
     * numbers; none is checked, defaulted or derived from another here.
     */
    public String carId; //车编号
    public String sim; //Sim卡号
    public String videoChannel; //视频通道号
    public String physicalChannel; //物理通道号
    public String channelName; //通道名称
    public String sign; //车辆终端类型标识
    public String carName;        //车辆名称

    public String getCarId() {
        return carId;
    }

    public String getCarName() {
        return carName;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getPhysicalChannel() {
        return physicalChannel;
    }

    public String getSign() {
        return sign;
    }

    public String getSim() {
        return sim;
    }

    public String getVideoChannel() {
        return videoChannel;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setPhysicalChannel(String physicalChannel) {
        this.physicalChannel = physicalChannel;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setVideoChannel(String videoChannel) {
        this.videoChannel = videoChannel;
    }

}
