package app.mainthread;

import android.os.Handler;

/**
 * Pairs a handler with whether it was asked for as the main thread's asynchronous handler.
 */
public class HandlerWrapper {
    public final Handler handler;
    public final boolean async;

    public HandlerWrapper(Handler handler, boolean async) {
        this.handler = handler;
        this.async = async;
    }
}
