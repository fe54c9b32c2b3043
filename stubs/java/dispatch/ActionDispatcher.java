// Stand-in for the maker's other modules (not served by any registry): compile-only.
package dispatch;

/** Dispatches an ad's actions by kind. */
public class ActionDispatcher {
    public ActionDispatcher(Object target, int kind) {
    }
}
