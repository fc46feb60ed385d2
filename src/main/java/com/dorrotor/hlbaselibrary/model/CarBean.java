package com.dorrotor.hlbaselibrary.model;

/**
 * A vehicle of the user's.
 */
public class CarBean {
}
