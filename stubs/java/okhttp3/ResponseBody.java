// Stand-in for OkHttp (its internals are public in no release): only the members the code calls.
package okhttp3;

/** A response's body. */
public abstract class ResponseBody {
}
