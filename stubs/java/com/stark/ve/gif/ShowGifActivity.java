// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.gif;

import android.app.Activity;

/** The module's GIF viewer screen. */
public class ShowGifActivity extends Activity {
    public static void start(Activity activity, String path) {
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
    }
}
