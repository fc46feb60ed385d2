/*
 * Wraps MMKV key-value storage and caches one helper per store id. MMKV.initialize, called through
 * init, must run before the first getInstance, or the constructor throws IllegalStateException. An
 * empty id gives the default store in single-process mode, and any other id opens a store in
 * multi-process mode. The getters and put overloads forward straight to that store.
 */
package com.dorrotor.hlbaselibrary.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.mmkv.MMKV;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MMKVHelper {

    public MMKV mmkv;
    /**
     * Keyed by the id passed to getInstance; the no-argument getInstance uses the key "".
     */
    public static final Map<String, MMKVHelper> MMKV_HELPER_MAP = Collections.synchronizedMap(new HashMap<>());

    public MMKVHelper(String mmkvId) {
        // A null id also counts as empty, so it gets the default store too, though it is cached
        // under the null key separately from "".
        if (TextUtils.isEmpty(mmkvId)) {
            //空ID使用默认实例
            if (MMKV.rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            mmkv = new MMKV(MMKV.getDefaultMMKV(MMKV.SINGLE_PROCESS_MODE, null));
        } else {
            if (MMKV.rootDir == null) {
                throw new IllegalStateException("You should Call MMKV.initialize() first.");
            }
            mmkv = new MMKV(MMKV.getMMKVWithID(mmkvId, MMKV.MULTI_PROCESS_MODE, null, null));
        }
    }

    /**
     * 初始化MMKV
     */
    public static void init(Context context) {
        MMKV.initialize(context);
    }

    public static MMKVHelper getInstance() {
        return getInstance("");
    }

    public static MMKVHelper getInstance(String mmkvId) {
        MMKVHelper mmkvHelper = MMKV_HELPER_MAP.get(mmkvId);
        if (null == mmkvHelper) {
            synchronized (MMKVHelper.class) {
                // Checked again under the class lock because another thread may have created and
                // stored a helper between the first lookup and taking the lock. Without this
                // check, two helpers could wrap the same id.
                mmkvHelper = MMKV_HELPER_MAP.get(mmkvId);
                if (null == mmkvHelper) {
                    mmkvHelper = new MMKVHelper(mmkvId);
                    MMKV_HELPER_MAP.put(mmkvId, mmkvHelper);
                }
            }
        }
        return mmkvHelper;
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return mmkv.getBoolean(key, defaultValue);
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        return mmkv.getFloat(key, defaultValue);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        return mmkv.getInt(key, defaultValue);
    }

    /**
     * A missing key yields "" rather than null.
     */
    public String getString(@NonNull String key) {
        return mmkv.getString(key, "");
    }

    public String getString(@NonNull String key, String defaultValue) {
        return mmkv.getString(key, defaultValue);
    }

    public void put(@NonNull String key, int value) {
        mmkv.encode(key, value);
    }

    public void put(@NonNull String key, boolean value) {
        mmkv.encode(key, value);
    }

    public void put(@NonNull String key, float value) {
        mmkv.encode(key, value);
    }

    public void put(@NonNull String key, String value) {
        mmkv.encode(key, value);
    }

    public void remove(@NonNull String key) {
        mmkv.remove(key);
    }
}
