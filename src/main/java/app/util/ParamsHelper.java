package app.util;

/**
 * Small text helpers shared by the screens.
 */
public class ParamsHelper {

    /**
     * Appends the two parts to the builder and returns its text.
     */
    public static String concat(StringBuilder builder, Object first, Object second) {
        return builder.append(first).append(second).toString();
    }
}
