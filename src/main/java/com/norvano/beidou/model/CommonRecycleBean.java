package com.norvano.beidou.model;

/**
 * One entry of a plain menu grid: its title.
 */
public class CommonRecycleBean {
    public String title;

    public CommonRecycleBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
