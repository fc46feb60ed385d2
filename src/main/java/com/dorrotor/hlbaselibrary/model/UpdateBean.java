package com.dorrotor.hlbaselibrary.model;

/**
 * A newer version of the app: version, notes, size, whether forced, and where to get it.
 */
public class UpdateBean {
}
