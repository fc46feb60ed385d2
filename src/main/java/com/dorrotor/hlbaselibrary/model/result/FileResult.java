/*
 * Serializable description of one file: id, name, ext, a display title, url and two more URLs,
 * mtUrl and stUrl. The four constructors fill different subsets of these fields and leave the rest
 * null.
 */
package com.dorrotor.hlbaselibrary.model.result;

import java.io.Serializable;

public class FileResult implements Serializable {
    public String ext;
    public String id;
    public String mtUrl;
    public String name;
    public String stUrl;
    /**
     * title and name are separate fields; getTitle never falls back to name.
     */
    public String title;
    public String url;

    /**
     * Sets title, id and url; ext, name, mtUrl and stUrl stay null.
     */
    public FileResult(String title, String id, String url) {
        this.title = title;
        this.id = id;
        this.url = url;
    }

    /**
     * Takes id first, then url; title stays null.
     */
    public FileResult(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public FileResult(String title) {
        this.title = title;
    }

    /**
     * Every field starts null.
     */
    public FileResult() {
    }

    public String getExt() {
        return ext;
    }

    public String getId() {
        return id;
    }

    public String getMtUrl() {
        return mtUrl;
    }

    public String getName() {
        return name;
    }

    public String getStUrl() {
        return stUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMtUrl(String mtUrl) {
        this.mtUrl = mtUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStUrl(String stUrl) {
        this.stUrl = stUrl;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
