// Stand-in for OkHttp (its internals are public in no release): only the members the code calls.
package okhttp3;

import java.io.IOException;

/** Told of a call's response or failure. */
public interface Callback {
    void onFailure(Call call, IOException e);

    void onResponse(Call call, Response response) throws IOException;
}
