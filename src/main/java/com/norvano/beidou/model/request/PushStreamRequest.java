/*
 * Builds the request object for a templated command: the outer object holds a fixed templateId,
 * the SIM number, the user, a business UUID and two nested beans, one listing target car IDs and
 * one holding type, bitStream and logicalChannelNum. The SIM number passes through
 * StringUtil.addZeroForNum with width 12 whether set by the constructor or the setter, so it stays
 * in that form through either path.
 */
package com.norvano.beidou.model.request;

import com.dorrotor.baselibrary.utils.StringUtil;

import java.util.List;

public class PushStreamRequest {

    /**
     * Preset on every new instance and not taken by the constructor; only a direct write changes
     * it, as no setter exists.
     */
    public String templateId = "template-0x9101";
    public String simNo;//终端卡号，左补零至12位
    public TargetBean target;
    public String userId;
    public Param9101Bean value;
    public String bizUuid;

    public PushStreamRequest(String simNo, String userId, TargetBean target, Param9101Bean value, String bizUuid) {
        this.simNo = StringUtil.addZeroForNum(simNo, 12);
        this.userId = userId;
        this.target = target;
        this.value = value;
        this.bizUuid = bizUuid;
    }

    public String getBizUuid() {
        return bizUuid;
    }

    /**
     * The accessor pair is named param9101 but reads and writes the field named value.
     */
    public Param9101Bean getParam9101() {
        return value;
    }

    public String getSimNo() {
        return simNo;
    }

    public TargetBean getTarget() {
        return target;
    }

    public String getUserId() {
        return userId;
    }

    public void setBizUuid(String bizUuid) {
        this.bizUuid = bizUuid;
    }

    public void setParam9101(Param9101Bean param9101) {
        this.value = param9101;
    }

    /**
     * Writing the public simNo field directly skips this padding step.
     */
    public void setSimNo(String simNo) {
        this.simNo = StringUtil.addZeroForNum(simNo, 12);
    }

    public void setTarget(TargetBean target) {
        this.target = target;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public static class TargetBean {

        public List<Long> carList;

        public TargetBean(List<Long> carList) {
            this.carList = carList;
        }

        public List<Long> getCarList() {
            return carList;
        }

        public void setCarList(List<Long> carList) {
            this.carList = carList;
        }
    }

    public static class Param9101Bean {

        /**
         * Starts at 0 and is not a constructor argument, so it stays 0 unless setType is called.
         */
        public int type = 0;
        public int bitStream;
        public int logicalChannelNum;

        public Param9101Bean(int bitStream, int logicalChannelNum) {
            this.bitStream = bitStream;
            this.logicalChannelNum = logicalChannelNum;
        }

        public int getBitStream() {
            return bitStream;
        }

        public int getLogicalChannelNum() {
            return logicalChannelNum;
        }

        public int getType() {
            return type;
        }

        public void setBitStream(int bitStream) {
            this.bitStream = bitStream;
        }

        public void setLogicalChannelNum(int logicalChannelNum) {
            this.logicalChannelNum = logicalChannelNum;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
