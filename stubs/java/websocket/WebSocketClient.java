// Stand-in for the maker's other modules (not served by any registry): compile-only.
package websocket;

import java.io.Closeable;
import java.io.IOException;

import okhttp3.Response;
import okhttp3.internal.connection.Exchange;

/** A web socket over an OkHttp exchange. */
public class WebSocketClient {
    public Listener listener;

    public void fail(Exception e, Response response) {
    }

    public void checkResponse(Response response, Exchange exchange) throws IOException {
    }

    public void startStreams(String name, Closeable streams) throws IOException {
    }

    public void readLoop() throws IOException {
    }

    /** Told when the socket is open. */
    public interface Listener {
        void onOpen(WebSocketClient webSocket, Response response);
    }
}
