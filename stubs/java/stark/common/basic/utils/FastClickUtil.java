// Stand-in for the maker's stark framework (not served by any registry): repeated-tap guard.
package stark.common.basic.utils;

import android.os.SystemClock;

/**
 * Tells a tap that follows the previous one too closely.
 */
public class FastClickUtil {
    private static final long MIN_INTERVAL_MS = 500;
    private static long sLastClickTime = -MIN_INTERVAL_MS;

    /**
     * True when called again within 500 ms of the last accepted call (a clock that went back, as
     * after a reboot, starts afresh).
     */
    public static synchronized boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= sLastClickTime && now - sLastClickTime < MIN_INTERVAL_MS) {
            return true;
        }
        sLastClickTime = now;
        return false;
    }
}
