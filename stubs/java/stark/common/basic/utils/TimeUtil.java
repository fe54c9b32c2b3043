// Stand-in for the maker's stark framework (not served by any registry): time formatting.
package stark.common.basic.utils;

import java.util.Locale;

/**
 * Time formatting.
 */
public class TimeUtil {

    /** {@code ms} as "mm:ss" (minutes may exceed 59). */
    public static String getMmss(long ms) {
        long sec = Math.max(0, ms) / 1000;
        return String.format(Locale.US, "%02d:%02d", sec / 60, sec % 60);
    }
}
