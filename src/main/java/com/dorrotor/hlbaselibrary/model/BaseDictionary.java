package com.dorrotor.hlbaselibrary.model;

/**
 * The common type of dictionary entries and their options.
 */
public class BaseDictionary {
}
