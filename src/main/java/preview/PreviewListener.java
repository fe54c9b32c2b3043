package preview;

/**
 * The media picker's request to preview item {@code position} (the entity tapped) of a page.
 */
public interface PreviewListener {
    void goPreview2(int position, Object selectMediaEntity);
}
