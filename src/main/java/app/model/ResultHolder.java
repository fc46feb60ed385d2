/*
 * Mutable holder with public fields for a callback, text, a URL and numbers. Only the callback is
 * set by the constructor, and setSelectedState does nothing.
 */
package app.model;

import app.model.callback.ResultCallback;

public class ResultHolder {

    public ResultCallback callback;

    public String title;

    public String subtitle;

    public int type;

    public String content;

    public String url;

    public int code;

    public int count;

    public ResultHolder(ResultCallback callback) {
        this.callback = callback;
    }

    public void setSelectedState(boolean selected) {

    }

}
