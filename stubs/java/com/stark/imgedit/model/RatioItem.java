// Stand-in for the maker's image-edit module (not served by any registry): a crop ratio.
package com.stark.imgedit.model;

/**
 * A crop ratio choice: label, width / height ratio (-1 for a free frame) and icon.
 */
public class RatioItem {
    private final String text;
    private final float ratio;
    private final int icon;

    public RatioItem(String text, float ratio, int icon) {
        this.text = text;
        this.ratio = ratio;
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public float getRatio() {
        return ratio;
    }

    public int getIcon() {
        return icon;
    }
}
