// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.filter;

/** The module's filter list. */
public class FilterAdapter {
    public int selPosition;

    public void notifyDataSetChanged() {
    }
}
