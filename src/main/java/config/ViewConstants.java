package config;

/**
 * Constants of the track views (compile-only: nothing in the app builds a track view).
 */
public final class ViewConstants {
    /** Length of an image clip on the track, in ms. */
    public static final int DEFAULT_IMAGE_RECORDER_DURATION = 2000;
}
