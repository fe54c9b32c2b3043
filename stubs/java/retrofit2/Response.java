// Stand-in for Retrofit: only the members the code calls.
package retrofit2;

/** A Retrofit response. */
public class Response<T> {
}
