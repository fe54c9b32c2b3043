// Stand-in for the maker's camera kit module (not served by any registry): compile-only.
package com.stark.camera.kit.databinding;

import android.widget.ImageView;

/** Views of the height measurement screen. */
public class ActivityCkAltimeterDefBinding {
    public ImageView ivStep;
}
