/*
 * Models one push message about history video. The top-level fields carry a uid, business type,
 * send condition, template id, title and sub type, and params nests a ParamsBean with a business
 * id, a car id and a needQuery flag. All members are public fields read and written by plain
 * accessors.
 */
package com.norvano.beidou.model;

public class HistoryVideoWebSocketResult {

    public String uid;
    public String msgBizType;
    public int sendCondition;
    public String templateId;
    public String title;

    /**
     * Null until setParams is called, so callers must check it before reading its fields.
     */
    public ParamsBean params;
    public String subType;

    public String getUid() {
        return uid;
    }

    public String getMsgBizType() {
        return msgBizType;
    }

    public int getSendCondition() {
        return sendCondition;
    }

    public String getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getSubType() {
        return subType;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setMsgBizType(String msgBizType) {
        this.msgBizType = msgBizType;
    }

    public void setSendCondition(int sendCondition) {
        this.sendCondition = sendCondition;
    }


    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * Static nested bean, so it can be created and filled on its own before being passed to
     * setParams.
     */
    public static class ParamsBean {
        public String bizUUid;
        public String carId;
        /**
         * Defaults to false when not set, since it is a primitive boolean.
         */
        public boolean needQuery;

        public String getBizUUid() {
            return bizUUid;
        }

        public String getCarId() {
            return carId;
        }

        public boolean isNeedQuery() {
            return needQuery;
        }

        public void setBizUUid(String bizUUid) {
            this.bizUUid = bizUUid;
        }

        public void setCarId(String carId) {
            this.carId = carId;
        }

        public void setNeedQuery(boolean needQuery) {
            this.needQuery = needQuery;
        }
    }
}
