// Stand-in for the maker's stark framework (not served by any registry): log helper.
package stark.common.basic.utils;

import android.util.Log;

/**
 * Logs its arguments joined by spaces.
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void e(Object... args) {
        StringBuilder sb = new StringBuilder();
        for (Object arg : args) {
            sb.append(arg).append(' ');
        }
        Log.e(TAG, sb.toString().trim());
    }
}
