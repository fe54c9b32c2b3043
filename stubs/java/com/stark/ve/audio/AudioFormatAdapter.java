// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.audio;

/** The module's audio format list. */
public class AudioFormatAdapter {
    public int selPosition;

    public void notifyDataSetChanged() {
    }

    public Object getItem(int position) {
        return null;
    }
}
