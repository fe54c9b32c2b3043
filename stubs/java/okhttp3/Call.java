// Stand-in for OkHttp (its internals are public in no release): only the members the code calls.
package okhttp3;

/** A prepared HTTP call. */
public interface Call {
}
