// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.audio;

import android.app.Activity;

/** The module's audio player screen. */
public class AudioPlayerActivity extends Activity {
    public static void start(Activity activity, String path) {
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
    }
}
