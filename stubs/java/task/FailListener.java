// Stand-in for the maker's other modules (not served by any registry): compile-only.
package task;

/** Told that a task failed. */
public interface FailListener {
    void onFailed(Exception e);
}
