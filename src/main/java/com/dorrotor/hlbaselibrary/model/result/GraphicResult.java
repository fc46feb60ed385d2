package com.dorrotor.hlbaselibrary.model.result;

/**
 * A slide captcha: its request id, the background and the piece to slide.
 */
public class GraphicResult {
}
