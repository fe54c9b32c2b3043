// Stand-in for the maker's image-edit module (not served by any registry): colour tune ranges.
package com.stark.imgedit.model;

/**
 * The value range each colour tune slider spans: brightness and saturation 0..2 (1 unchanged),
 * contrast -1..1 (0 unchanged), so the unchanged value sits at the slider's centre.
 */
public enum ColorTuneRange {
    BRIGHTNESS(0f, 2f), SATURATION(0f, 2f), CONTRAST(-1f, 2f);

    private final float min;
    private final float range;

    ColorTuneRange(float min, float range) {
        this.min = min;
        this.range = range;
    }

    public float getMin() {
        return min;
    }

    public float getRange() {
        return range;
    }
}
