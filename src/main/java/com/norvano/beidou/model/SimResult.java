/*
 * Describes one SIM card record: identifiers, the owning agent and company, the car it is assigned
 * to, package details, status and type codes with their names, audit fields, and a run of
 * lifecycle timestamps. It implements Serializable and has no logic. Each field is public and has
 * a getter and setter that check nothing and copy nothing.
 */
package com.norvano.beidou.model;

import java.io.Serializable;

public class SimResult implements Serializable {
    /**
     * Ids here are Strings, agentId and companyId included, whereas MapCarInfo keeps those as
     * long, so moving values between them needs parsing.
     */
    public String id;
    public String agentId;
    public String agentName;
    public String carNumber;
    public String companyId;
    public String companyName;
    public String createdBy;
    /**
     * Each time field is a long that reads 0 until set; this class fixes no unit, so convert them
     * the same way their source produced them.
     */
    public long createdTime;
    public String iccid;
    public String msisdn;
    /**
     * packageMoney is a String, so it must be parsed before any arithmetic, and null means it was
     * never set.
     */
    public String packageMoney;
    public String packageName;
    public long activatedTime;
    public long addTime;
    public long chargeTime;
    public long renewTime;
    public long shippedTime;
    public long stopTime;
    /**
     * simStatus holds the code and simStatus_ its name; their setters are independent, so the two
     * can go out of step.
     */
    public String simStatus;
    public String simStatus_;
    /**
     * type holds the code and type_ its description, set independently like the status pair.
     */
    public String type;
    public String type_;
    public String updatedBy;
    public long updatedTime;
    /**
     * Kept as a String, so text comparison misorders versions: "9" sorts after "10", and numeric
     * comparison needs parsing first.
     */
    public String version;



    /**
     * 激活时间
     */
    public long getActivatedTime() {
        return activatedTime;
    }
    public void setActivatedTime(long activatedTime) {
        this.activatedTime = activatedTime;
    }
    /**
     * 添加时间
     */
    public long getAddTime() {
        return addTime;
    }
    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
    public String getAgentId() {
        return agentId;
    }
    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }
    public String getAgentName() {
        return agentName;
    }
    public void setAgentName(String agentName) {
        this.agentName = agentName;
    }
    /**
     * 车牌号码
     */
    public String getCarNumber() {
        return carNumber;
    }
    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
    /**
     * 充值时间
     */
    public long getChargeTime() {
        return chargeTime;
    }
    public void setChargeTime(long chargeTime) {
        this.chargeTime = chargeTime;
    }
    /**
     * 所属企业id
     */
    public String getCompanyId() {
        return companyId;
    }
    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }
    /**
     * 所属企业名称
     */
    public String getCompanyName() {
        return companyName;
    }
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }
    /**
     * 调用方应用id（记录管理员）
     */
    public String getCreatedBy() {
        return createdBy;
    }
    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }
    /**
     * 创建时间
     */
    public long getCreatedTime() {
        return createdTime;
    }
    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }
    /**
     * iccid
     */
    public String getIccid() {
        return iccid;
    }
    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
    /**
     * ID（uuid）
     */
    public String getId() {
        return id;
    }
    public void setId(String id) {
        this.id = id;
    }
    /**
     * 服务号码
     */
    public String getMsisdn() {
        return msisdn;
    }
    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }
    /**
     * 套餐金额
     */
    public String getPackageMoney() {
        return packageMoney;
    }
    public void setPackageMoney(String packageMoney) {
        this.packageMoney = packageMoney;
    }
    /**
     * 套餐名称
     */
    public String getPackageName() {
        return packageName;
    }
    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }
    /**
     * 续费时间
     */
    public long getRenewTime() {
        return renewTime;
    }
    public void setRenewTime(long renewTime) {
        this.renewTime = renewTime;
    }
    /**
     * 发货时间
     */
    public long getShippedTime() {
        return shippedTime;
    }
    public void setShippedTime(long shippedTime) {
        this.shippedTime = shippedTime;
    }
    /**
     * 状态（		关PKEY:centre_sim_card_simstatus		关PVALUE: 1,2,3,4,5,6,7,8,9,10		关SVALUE:正常,挂失,码止,标停,拆机未发货,拆机已发货,配号,起复,测试,未激活）
     */
    public String getSimStatus() {
        return simStatus;
    }
    /**
     * Any string is accepted; nothing checks it against the listed codes 1 to 10.
     */
    public void setSimStatus(String simStatus) {
        this.simStatus = simStatus;
    }
    /**
     * 状态名称（		关PKEY:centre_sim_card_simstatus		关PVALUE: 1,2,3,4,5,6,7,8,9,10		关SVALUE:正常,挂失,码止,标停,拆机未发货,拆机已发货,配号,起复,测试,未激活）
     */
    public String getSimStatus_() {
        return simStatus_;
    }
    public void setSimStatus_(String simStatus_) {
        this.simStatus_ = simStatus_;
    }
    /**
     * 停机时间
     */
    public long getStopTime() {
        return stopTime;
    }
    public void setStopTime(long stopTime) {
        this.stopTime = stopTime;
    }
    /**
     * 卡类型（		关PKEY：centre_sim_card_type		关PVALUE：0,1 	关SVALUE：追踪卡,B卡）
     */
    public String getType() {
        return type;
    }
    /**
     * Accepts any value, not only the listed 0 and 1.
     */
    public void setType(String type) {
        this.type = type;
    }
    /**
     * 卡描述（		关PKEY：centre_sim_card_type		关PVALUE：0,1 	关SVALUE：追踪卡,B卡）
     */
    public String getType_() {
        return type_;
    }
    public void setType_(String type_) {
        this.type_ = type_;
    }
    /**
     * 调用方应用id（记录管理员）
     */
    public String getUpdatedBy() {
        return updatedBy;
    }
    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }
    /**
     * 更新时间
     */
    public long getUpdatedTime() {
        return updatedTime;
    }
    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }
     /**
     * 版本 (数据变动会向上加1)
     */
    public String getVersion() {
        return version;
    }
    public void setVersion(String version) {
        this.version = version;
    }

}
