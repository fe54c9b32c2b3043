package vFilter;

/**
 * Sharpening video filter; {@link #toString()} is its ffmpeg filter.
 */
public final class VFUnsharp {
    @Override
    public String toString() {
        return "unsharp=7:7:2.5";
    }
}
