/*
 * Groups four separate parts of an owner's details, each with its own getter and setter. A part
 * that is never set stays null, so a reader must check each one before using it.
 */
package com.dorrotor.hlbaselibrary.model.result;

import com.dorrotor.hlbaselibrary.certification.model.result.DetailUserInfo;

/**
 * The vehicle owner's details: the owner's account and ID card, the owner's bank account, the driver and the vehicle of a proofread record.
 */
public class DetailInfo {

    public DetailUserInfo ownerUserDetailDto;
    /**
     * The bank account reuses AddBankCardResult, so its id is a String.
     */
    public AddBankCardResult ownerBankAcct;
    public LatestDriverResult ownerDriverDto;
    public VehicleDto vehicleDto;

    /**
     * In this nested type the vehicle carries only its id.
     */
    public static class VehicleDto {
        public String id;

        public String getId() {
            return id;
        }
    }

    public DetailUserInfo getOwnerUserDetailDto() {
        return ownerUserDetailDto;
    }

    public void setOwnerUserDetailDto(DetailUserInfo ownerUserDetailDto) {
        this.ownerUserDetailDto = ownerUserDetailDto;
    }

    public AddBankCardResult getOwnerBankAcct() {
        return ownerBankAcct;
    }

    public void setOwnerBankAcct(AddBankCardResult ownerBankAcct) {
        this.ownerBankAcct = ownerBankAcct;
    }

    public LatestDriverResult getOwnerDriverDto() {
        return ownerDriverDto;
    }

    public void setOwnerDriverDto(LatestDriverResult ownerDriverDto) {
        this.ownerDriverDto = ownerDriverDto;
    }

    public VehicleDto getVehicleDto() {
        return vehicleDto;
    }

    public void setVehicleDto(VehicleDto vehicleDto) {
        this.vehicleDto = vehicleDto;
    }
}
