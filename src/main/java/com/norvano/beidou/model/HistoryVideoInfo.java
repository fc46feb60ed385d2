/*
 * Lists the history video files found for one vehicle. The outer object holds the car id, car
 * number, sim id, a resource count and a list of VideoMsgVoListBean entries. Each entry describes
 * one file by time span, name, size, channel number, memory type and stream type. Besides plain
 * accessors, each entry turns its streamType code into two display labels. Both classes are
 * Serializable, so an instance, list included, can pass through standard Java serialization.
 */
package com.norvano.beidou.model;

import java.io.Serializable;
import java.util.List;

/**
 * 历史视频 文件列表
 */
public class HistoryVideoInfo implements Serializable {

    public String carId;
    public String carNumber;
    /**
     * Stored independently of videoMsgVoList; nothing here keeps it equal to the list's size.
     */
    public int resourceCount;
    public String simId;
    public List<VideoMsgVoListBean> videoMsgVoList;

    public String getCarId() {
        return carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public int getResourceCount() {
        return resourceCount;
    }

    public String getSimId() {
        return simId;
    }

    public List<VideoMsgVoListBean> getVideoMsgVoList() {
        return videoMsgVoList;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setResourceCount(int resourceCount) {
        this.resourceCount = resourceCount;
    }

    public void setSimId(String simId) {
        this.simId = simId;
    }

    public void setVideoMsgVoList(List<VideoMsgVoListBean> videoMsgVoList) {
        this.videoMsgVoList = videoMsgVoList;
    }

    /**
     * Must stay Serializable because the outer class is Serializable and holds a list of these
     * entries.
     */
    public static class VideoMsgVoListBean implements Serializable {

        public boolean alarm;
        /**
         * beginTime and endTime are kept as given; no check makes beginTime come before endTime.
         */
        public long beginTime;
        public long endTime;
        public String fileName;
        /**
         * File size is a string, not a number, so callers must parse it before doing any
         * arithmetic.
         */
        public String fileSize;
        public int lcn;
        public int memoryType;
        public int streamType;

        public int videoResourceType;

        public boolean isAlarm() {
            return alarm;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public String getFileName() {
            return fileName;
        }

        public String getFileSize() {
            return fileSize;
        }

        public int getLcn() {
            return lcn;
        }

        public int getMemoryType() {
            return memoryType;
        }

        public int getStreamType() {
            return streamType;
        }

        /**
         * 获取码流类型
         */
        public String getStreamTypeText() {

            // Maps 0, 1 and 2 to labels for all, clear and normal picture quality; any other code,
            // for example 3 or -1, yields an empty string rather than null.
            if (streamType == 0) {
                return "全部画质";
            } else if (streamType == 1) {
                return "清晰画质";
            } else if (streamType == 2) {
                return "普通画质";
            } else {
                return "";
            }
        }

        /**
         * A second labelling of the same code: 1 gives the main-stream label and 2 the sub-stream
         * label, while 0 and every other value give an empty string. So streamType 0 reads as all
         * quality in getStreamTypeText but blank here.
         */
        public String getStreamTypeText2() {

            if (streamType == 0) {
                return "";
            } else if (streamType == 1) {
                return "主码流";
            } else if (streamType == 2) {
                return "子码流";
            } else {
                return "";
            }
        }

        public int getVideoResourceType() {
            return videoResourceType;
        }

        public void setAlarm(boolean alarm) {
            this.alarm = alarm;
        }

        public void setBeginTime(long beginTime) {
            this.beginTime = beginTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setFileSize(String fileSize) {
            this.fileSize = fileSize;
        }

        public void setLcn(int lcn) {
            this.lcn = lcn;
        }

        public void setMemoryType(int memoryType) {
            this.memoryType = memoryType;
        }

        public void setStreamType(int streamType) {
            this.streamType = streamType;
        }

        public void setVideoResourceType(int videoResourceType) {
            this.videoResourceType = videoResourceType;
        }
    }
}
