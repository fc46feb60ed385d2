package com.dorrotor.hlbaselibrary;

import java.lang.reflect.Field;

/**
 * ButterKnife's debounce re-enables clicks through a handler made once on the first test's main
 * looper, which later tests never run: tests re-enable clicks before each click.
 */
public class Debounce {

    public static void reset() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
