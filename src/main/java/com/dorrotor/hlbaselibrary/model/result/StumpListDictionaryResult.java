package com.dorrotor.hlbaselibrary.model.result;

/**
 * A node of a dictionary tree.
 */
public class StumpListDictionaryResult {
}
