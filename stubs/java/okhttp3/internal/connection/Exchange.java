// Stand-in for OkHttp (its internals are public in no release): only the members the code calls.
package okhttp3.internal.connection;

import java.io.Closeable;
import java.io.IOException;

/** One request and response on a connection. */
public class Exchange {
    /** The connection's streams, for a web socket. */
    public Closeable newStreams() {
        return null;
    }

    public void complete(long bytesRead, boolean responseDone, boolean requestDone, IOException e) {
    }
}
