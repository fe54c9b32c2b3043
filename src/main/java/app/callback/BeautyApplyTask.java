package app.callback;

/**
 * The shared dispatcher's cache, sized in bytes (compile-only: nothing in the project reads it).
 */
public class BeautyApplyTask {
    public final int maxSize;

    public BeautyApplyTask(int maxSize) {
        this.maxSize = maxSize;
    }
}
