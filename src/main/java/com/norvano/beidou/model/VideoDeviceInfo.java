package com.norvano.beidou.model;

/**
 * One video device of a car's terminal (CarInfoDetail); members come with the screens that read
 * them.
 */
public class VideoDeviceInfo {
}
