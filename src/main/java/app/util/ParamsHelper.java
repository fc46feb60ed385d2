package app.util;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers for building request parameters and messages.
 */
public class ParamsHelper {

    /**
     * A new, empty parameter map for a request; callers put their own keys into it.
     */
    public static <T> Map<String, T> createParams(Context context) {
        return new HashMap<>();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
