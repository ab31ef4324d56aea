package com.app.base.util;

import java.util.List;
import java.util.regex.Pattern;

/** Splitting and joining of delimited strings. */
public class StringUtils {

    /**
     * Splits on the literal separator, keeping empty parts, so that split(join(list)) gives the
     * list back. A null or empty string gives an empty array.
     */
    public static String[] split(String text, String separator) {
        return text == null || text.isEmpty() ? new String[0] : text.split(Pattern.quote(separator), -1);
    }

    /** Joins with the separator. A null list gives "". */
    public static String join(List<String> list, String separator) {
        return list == null ? "" : String.join(separator, list);
    }
}
