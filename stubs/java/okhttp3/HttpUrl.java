// Stand-in for OkHttp (its internals are public in no release): only the members the code calls.
package okhttp3;

/** A URL. */
public class HttpUrl {
    /** The URL without user info, path and query. */
    public String redact() {
        return null;
    }
}
