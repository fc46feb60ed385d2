/*
 * Pairs an int position with a list of ImageUpload groups, both public and set or read through
 * plain accessors; position starts at 0 and the list at null.
 */
package com.norvano.beidou.model;

import java.io.Serializable;
import java.util.List;

public class ImageUploadParam implements Serializable {
    public int position;
    public List<ImageUpload> imageUploadList;

    public List<ImageUpload> getImageUploadList() {
        return imageUploadList;
    }

    public int getPosition() {
        return position;
    }

    public void setImageUploadList(List<ImageUpload> imageUploadList) {
        this.imageUploadList = imageUploadList;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
