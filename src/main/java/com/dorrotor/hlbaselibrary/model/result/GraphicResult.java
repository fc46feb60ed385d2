package com.dorrotor.hlbaselibrary.model.result;

/**
 * A slide captcha: its request id, the background and the piece to slide.
 */
public class GraphicResult {
    public String requestId;
    public int y;
    public String shadeImage;
    public String cutoutImage;

    public String getRequestId() {
        return requestId;
    }

    public int getY() {
        return y;
    }

    public String getShadeImage() {
        return shadeImage;
    }

    public String getCutoutImage() {
        return cutoutImage;
    }
}
