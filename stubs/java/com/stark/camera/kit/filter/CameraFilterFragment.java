// Stand-in for the maker's camera kit module (not served by any registry): compile-only.
package com.stark.camera.kit.filter;

/** The camera kit's filter panel. */
public class CameraFilterFragment {
    public Object mListener;
}
