/*
 * Null-tolerant emptiness test: a null list also counts as empty.
 */
package com.dorrotor.hlbaselibrary.util;

import java.util.List;

public class ListUtil {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
