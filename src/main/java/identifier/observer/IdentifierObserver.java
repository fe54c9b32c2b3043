/*
 * Content observer that, on any change to the watched content, passes its stored identifierId to
 * the static TextImageTask.notifyChange, or logs an error when no client is set.
 */
package identifier.observer;

import android.database.ContentObserver;
import android.os.Handler;
import android.util.Log;

public final class IdentifierObserver extends ContentObserver {
    public int identifierId;
    public TextImageTask identifierClient;
    public IdentifierObserver(Handler handler) {
        super(handler);
    }

    @Override
    public final void onChange(boolean selfChange) {
        // Only the client's presence is checked; the client object itself is not used, since the
        // id goes to a static call.
        if (identifierClient != null) {
            TextImageTask.notifyChange(identifierId);
        } else {
            Log.e("VMS_SDK_Observer", "mIdentifierIdClient is null");
        }
    }
}
