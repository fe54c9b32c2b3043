package vFilter;

/**
 * Gaussian blur video filter; {@link #toString()} is its ffmpeg filter.
 */
public final class VFGBlur {
    @Override
    public String toString() {
        return "gblur=sigma=6";
    }
}
