// Stand-in for the ffmpeg-command video library (not served by any reachable registry): edit callbacks.
package VideoHandle;

/**
 * Result of one ffmpeg run; every method is called on the main looper.
 */
public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    /** @param progress share done, 0 to 1 */
    void onProgress(float progress);
}
