/*
 * String helpers, handed on to kotlin-stdlib's text functions.
 */
package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

public abstract class StringUtils {
    /**
     * Splits on any of the delimiter characters, case-sensitively and with limit 0 meaning no
     * limit, so empty pieces between adjacent delimiters are kept.
     */
    public static List<String> split(String text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /**
     * For "a/b/c" and '/', this answers "c"; when the delimiter never occurs, it answers missing.
     */
    public static String substringAfterLast(String text, char delimiter, String missing) {
        return StringsKt.substringAfterLast(text, delimiter, missing);
    }

    /**
     * Answers null instead of throwing for blank, malformed or overflowing text.
     */
    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
