/*
 * Holds a response made of one business uuid and a list of per-car failure entries, shaped like
 * the sample in the comment inside the class. FailCarListBean is the entry type, and it keeps
 * every value as a String, errCode included.
 */
package com.norvano.beidou.model;

import java.util.List;

public class OpenHistoryVideoTerminal {

    /**
     * failCarList : [{"bizUuid":"workRecordStart0001GZ852067070","carId":"0022f49196aa856af2e77da27fddced1","carNumber":"车牌0022f4","companyName":"公司0022f4","errCode":"-1","msg":"error message gzFileName workRecordEnd0003GZ890110821 is not allowed to upload"}]
     * bizUuid : dTgggg001
     */

    public String bizUuid;
    /**
     * Null until set, and handed out by reference from getFailCarList, so callers must check for
     * null before iterating.
     */
    public List<FailCarListBean> failCarList;

    public String getBizUuid() {
        return bizUuid;
    }

    public List<FailCarListBean> getFailCarList() {
        return failCarList;
    }

    public void setBizUuid(String bizUuid) {
        this.bizUuid = bizUuid;
    }

    public void setFailCarList(List<FailCarListBean> failCarList) {
        this.failCarList = failCarList;
    }

    /**
     * Static nested class, so entries can be created without an outer instance; its bizUuid is a
     * separate field from the outer one, and in the sample above the two values differ.
     */
    public static class FailCarListBean {
        /**
         * bizUuid : workRecordStart0001GZ852067070
         * carId : 0022f49196aa856af2e77da27fddced1
         * carNumber : 车牌0022f4
         * companyName : 公司0022f4
         * errCode : -1
         * msg : error message gzFileName workRecordEnd0003GZ890110821 is not allowed to upload
         */

        public String bizUuid;
        public String carId;
        public String carNumber;
        public String companyName;
        /**
         * errCode is text, so it must be compared as a String such as "-1" with equals, not as a
         * number.
         */
        public String errCode;
        public String msg;

        public String getBizUuid() {
            return bizUuid;
        }

        public String getCarId() {
            return carId;
        }

        public String getCarNumber() {
            return carNumber;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getErrCode() {
            return errCode;
        }

        public String getMsg() {
            return msg;
        }

        public void setBizUuid(String bizUuid) {
            this.bizUuid = bizUuid;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setCarNumber(String carNumber) {
            this.carNumber = carNumber;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public void setErrCode(String errCode) {
            this.errCode = errCode;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
