// Stand-in for the maker's other modules (not served by any registry): compile-only.
package task;

/** Told to release a waiting task. */
public interface ReleaseListener {
    void release();
}
