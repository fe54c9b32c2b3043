// Stand-in for the maker's stark framework (not served by any registry): statistics and ad slots.
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * Entry of the maker's statistics and ad events; this build shows no ads and records nothing.
 */
public class EventStatProxy {
    private static final EventStatProxy INSTANCE = new EventStatProxy();

    public static EventStatProxy getInstance() {
        return INSTANCE;
    }

    /** Would fill {@code container} with the event-1 slot; does nothing. */
    public void statEvent1(Activity activity, ViewGroup container) {
    }

    /** Would fill {@code container} with the event-5 slot; does nothing. */
    public void statEvent5(Activity activity, ViewGroup container) {
    }
}
