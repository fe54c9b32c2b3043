// Stand-in for OkHttp (its internals are public in no release): only the members the code calls.
package okhttp3;

/** An HTTP request (Kotlin code reads its URL both as field and as method). */
public class Request {
    public HttpUrl url;

    public HttpUrl url() {
        return url;
    }
}
