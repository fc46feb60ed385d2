/*
 * Describes one vehicle's channels for history video. The outer object carries the car id, car
 * number, sim and status, while videoChannelResps holds one VideoChannelRespsBean per channel with
 * its name, ids, sign and a stream play link. All fields are public, and the accessors only read
 * or write them; no logic ties the outer object to its entries.
 */
package com.norvano.beidou.model;

import java.util.List;

/**
 * 历史视频 通道列表
 */
public class HistoryVideoChannel {

    public String carId;
    public String carNumber;
    public String sim;
    /**
     * The outer status is a primitive int, so it reads 0 until set, and an unset value cannot be
     * told from an explicit 0.
     */
    public int status;
    /**
     * Holds the stored list reference, which is null until set; the getter and setter pass the
     * same reference through without copying.
     */
    public List<VideoChannelRespsBean> videoChannelResps;


    public String getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getSim() {
        return sim;
    }

    public int getStatus() {
        return status;
    }

    public List<VideoChannelRespsBean> getVideoChannelResps() {
        return videoChannelResps;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setSim(String sim) {
        this.sim = sim;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVideoChannelResps(List<VideoChannelRespsBean> videoChannelResps) {
        this.videoChannelResps = videoChannelResps;
    }

    /**
     * This class is static, so entries can be built without an outer instance. Each entry repeats
     * carId and sim, and nothing here checks that they match the enclosing object's values.
     */
    public static class VideoChannelRespsBean {

        public String carId;
        public String channelName;
        public String id;
        public String physicalChannel;
        public String sign;
        public String sim;
        /**
         * Kept as a raw string; no URL form is checked before it is stored.
         */
        public String streamPlayUrl;
        public String videoChannel;

        public String getCarId() {
            return carId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getId() {
            return id;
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

        public String getStreamPlayUrl() {
            return streamPlayUrl;
        }

        public String getVideoChannel() {
            return videoChannel;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public void setId(String id) {
            this.id = id;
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

        public void setStreamPlayUrl(String streamPlayUrl) {
            this.streamPlayUrl = streamPlayUrl;
        }

        public void setVideoChannel(String videoChannel) {
            this.videoChannel = videoChannel;
        }
    }
}
