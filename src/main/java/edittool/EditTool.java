package edittool;

/**
 * The tool the image editor opens on. The order matters: ImgEditActivity matches each
 * ordinal against the MODE_ value of a function strip entry.
 */
public enum EditTool {
    MAIN, STICKER, FILTER, CROP, ROTATE, ADD_TEXT, PAINT, BEAUTY, COLOR_TUNE
}
