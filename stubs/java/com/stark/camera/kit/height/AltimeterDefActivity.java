// Stand-in for the maker's camera kit module (not served by any registry): compile-only.
package com.stark.camera.kit.height;

import android.app.Activity;

/** The camera kit's height measurement screen. */
public class AltimeterDefActivity extends Activity {
    public Object mDataBinding;
}
