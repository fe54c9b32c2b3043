package vFilter;

/**
 * Box blur video filter; {@link #toString()} is its ffmpeg filter.
 */
public final class VFBoxBlur {
    @Override
    public String toString() {
        return "boxblur=6:1";
    }
}
