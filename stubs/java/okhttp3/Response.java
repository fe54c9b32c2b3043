// Stand-in for OkHttp (its internals are public in no release): only the members the code calls.
package okhttp3;

import java.io.Closeable;

import okhttp3.internal.connection.Exchange;

/** An HTTP response. */
public class Response implements Closeable {
    public ResponseBody body() {
        return null;
    }

    public Exchange exchange() {
        return null;
    }

    public Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void close() {
    }

    /** Builds a response. */
    public static class Builder {
        public Builder body(ResponseBody body) {
            return this;
        }

        public Response build() {
            return new Response();
        }
    }
}
