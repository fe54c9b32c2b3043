package result;

/**
 * Receives the media picker's result: a {@code List<SelectMediaEntity>} of the chosen files.
 */
public interface ResultListener {
    void onResult(Object result);
}
