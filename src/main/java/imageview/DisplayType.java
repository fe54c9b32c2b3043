package imageview;

/**
 * How ImageViewTouch lays out its bitmap: NONE keeps the bitmap at its own size (centred),
 * FIT_TO_SCREEN scales it to fit the view and centres it.
 */
public enum DisplayType {
    NONE, FIT_TO_SCREEN
}
