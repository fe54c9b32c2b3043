// Stand-in for the maker's other modules (not served by any registry): compile-only.
package convert;

/** Progress and result of a media conversion. */
public interface ConvertListener {
    void onSuccess(String path);

    void onFailure();

    void onProgress(int progress);
}
