/*
 * Adds emptiness checks and format filling to the network layer's string helpers, which this class
 * inherits.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

/**
 * String helpers of the app, beside those of the network layer (replaceNull).
 */
public class StringUtils extends com.welmenix.bocovsma.tools.StringUtils {

    /** True for null and "". */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /** True for null, "" and the text "null" that some replies carry. */
    public static boolean isEmptyOrNull(String str) {
        // trim and equalsIgnoreCase make " NULL " empty too, while blank text such as "  " is not.
        return isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    /** Fills the format's placeholders (%s, %1$s ...) with params. */
    public static String getReplaceParamsString(String format, Object... params) {
        // String.format throws when params do not fit the placeholders, such as too few for %2$s.
        return String.format(format, params);
    }
}
