/*
 * Holds one title and content pair for a row of vehicle details, set by the constructor and read
 * through the getters.
 */
package com.norvano.beidou.model;

/**
 * 车辆详情中的一行: 标题和内容
 */
public class CarInfoText {
    public String title;
    public String content;

    public CarInfoText(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
