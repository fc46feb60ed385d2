package com.dorrotor.hlbaselibrary.util;

import com.blankj.utilcode.util.GsonUtils;
import com.dorrotor.hlbaselibrary.model.result.DictionaryResult;

/**
 * Reads the dictionaries that LoadDictionaryService stored in the "dictModule" store, one JSON
 * entry per entry code.
 */
public class DictHelper {

    public static final DictHelper INSTANCE = new DictHelper();

    public static DictHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The stored dictionary of the entry code, or null when none is stored.
     */
    public DictionaryResult get(String entryCode) {
        return GsonUtils.fromJson(MMKVHelper.getInstance("dictModule").getString(entryCode), DictionaryResult.class);
    }
}
