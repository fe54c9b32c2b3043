// Stand-in for the maker's other modules (not served by any registry): compile-only.
package hub;

/** Holds the target of a callback with the kind of its events. */
public class CallbackHub {
    public Object target;

    public CallbackHub(Object target, int kind) {
        this.target = target;
    }
}
