package position;

/**
 * The media picker's report that the picture at {@code position} was selected.
 */
public interface PositionClickListener {
    void onPictureSelected(int position, Object entity);
}
