// Stand-in for the maker's camera kit module (not served by any registry): compile-only.
package com.stark.camera.kit.filter;

import android.app.Activity;

import com.otaliastudios.cameraview.filter.Filter;

/** The camera kit's camera screen. */
public class CameraActivity extends Activity {
    /** Applies a filter to the camera. */
    public static void g(CameraActivity activity, Filter filter) {
    }
}
