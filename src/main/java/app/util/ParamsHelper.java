package app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/**
 * Small helpers shared by the screens: request parameter maps and text.
 */
public class ParamsHelper {

    /**
     * Appends the two parts to the builder and returns its text.
     */
    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }

    /**
     * A new, empty parameter map for a request; callers put their own keys into it.
     */
    public static <T> Map<String, T> createParams(Context context) {
        return new HashMap<>();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    /**
     * True when the view shows no text.
     */
    public static boolean isEmpty(TextView textView) {
        return TextUtils.isEmpty(textView.getText());
    }
}
