// Stand-in for Retrofit: only the members the code calls.
package retrofit2;

import okhttp3.Request;

/** A Retrofit call. */
public interface Call<T> {
    Request request();
}
