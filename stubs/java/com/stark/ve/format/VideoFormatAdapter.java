// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.format;

/** The module's video format list. */
public class VideoFormatAdapter {
    public int selPosition;

    public void notifyDataSetChanged() {
    }

    public Object getItem(int position) {
        return null;
    }
}
