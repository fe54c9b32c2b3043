package editor;

/**
 * Result of one video edit, on the main thread.
 */
public interface EditorListener {
    void onSuccess(String outPath);

    void onFailure();

    /** @param percent 0 to 100 */
    void onProgress(int percent);
}
