package widget;

/**
 * Told of a slider's new progress.
 */
public interface ProgressListener {
    void onProgress(int progress);
}
