package app.callback2;

import android.content.Context;

/**
 * Holds the context of a dispatcher built from a context.
 */
public class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
