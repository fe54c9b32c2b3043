// Stand-in for the maker's camera kit module (not served by any registry): compile-only.
package com.stark.camera.kit.filter;

import java.util.List;

/** The camera kit's filter list; c is the selected position. */
public class CameraFilterAdapter {
    public int c;
    public List<Object> data;

    public void notifyDataSetChanged() {
    }
}
