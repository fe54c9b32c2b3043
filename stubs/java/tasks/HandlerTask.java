// Stand-in for the maker's other modules (not served by any registry): compile-only.
package tasks;

import android.os.Handler;

/** A task posted to its handler. */
public class HandlerTask implements Runnable {
    public Handler handler;

    @Override
    public void run() {
    }
}
