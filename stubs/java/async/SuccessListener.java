// Stand-in for the maker's other modules (not served by any registry): compile-only.
package async;

/** Told of a task's result. */
public interface SuccessListener {
    void onSuccess(Object result);
}
