/*
 * Describes one group of images to upload: the file list, its DocumentType, a title, a flag saying
 * whether an upload is needed, and slots for driving-licence and business-licence recognition
 * results. Instances are built either empty or with list, type and title, then filled through
 * setters.
 */
package com.norvano.beidou.model;

import com.dorrotor.hlbaselibrary.model.result.BusinessLicensePicResult;
import com.dorrotor.hlbaselibrary.model.result.DrivingLicenseIdentity;
import com.dorrotor.hlbaselibrary.model.result.FileResult;

import app.document.DocumentType;

import java.io.Serializable;
import java.util.List;

public class ImageUpload implements Serializable {


    /**
     *  要上传的文件列表
     */
    public List<FileResult> imageList;

    public DocumentType type;

    /**
     * 所要上传的文件名
     */
    public String imageTitle;

    /**
     * 是否需要上传文件
     */
    public boolean upLoadFile=false;

    /**
     * 行驶证识别结果
     */
    public DrivingLicenseIdentity drivingLicenseIdentity;

    /**
     * 营业执照 结果
     */
    public BusinessLicensePicResult businessLicenseResult;

    /**
     * Returns the stored list reference, not a copy, so changes made through it affect this
     * object.
     */
    public List<FileResult> getImageList() {
        return imageList;
    }

    public DocumentType getType() {
        return type;
    }

    /**
     * Sets only the list, type and title; upLoadFile stays false and both recognition results stay
     * null until their setters run.
     */
    public ImageUpload(List<FileResult> imageList, DocumentType type,  String imageTitle) {
        this.imageList = imageList;
        this.type = type;
        this.imageTitle = imageTitle;
    }

    /**
     * Leaves every reference field null and upLoadFile false.
     */
    public ImageUpload() {

    }

    public DrivingLicenseIdentity getDrivingLicenseIdentity() {
        return drivingLicenseIdentity;
    }

    public void setDrivingLicenseIdentity(DrivingLicenseIdentity drivingLicenseIdentity) {
        this.drivingLicenseIdentity = drivingLicenseIdentity;
    }

    /**
     * Returns false unless setUpLoadFile(true) was called, because the field starts as false.
     */
    public boolean isUpLoadFile() {
        return upLoadFile;
    }

    public void setUpLoadFile(boolean upLoadFile) {
        this.upLoadFile = upLoadFile;
    }

    public BusinessLicensePicResult getBusinessLicenseResult() {
        return businessLicenseResult;
    }

    public void setBusinessLicenseResult(BusinessLicensePicResult businessLicenseResult) {
        this.businessLicenseResult = businessLicenseResult;
    }

    public String getImageTitle() {
        return imageTitle;
    }

    public void setImageList(List<FileResult> imageList) {
        this.imageList = imageList;
    }
    public void setType(DocumentType type) {
        this.type = type;
    }
    public void setImageTitle(String imageTitle) {
        this.imageTitle = imageTitle;
    }


}
