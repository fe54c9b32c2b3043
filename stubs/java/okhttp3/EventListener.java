// Stand-in for OkHttp (its internals are public in no release): only the members the code calls.
package okhttp3;

/** Told of a call's events. */
public abstract class EventListener {
    /** Gives the listener for each call. */
    public interface Factory {
        EventListener create(Call call);
    }
}
