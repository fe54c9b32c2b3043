// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.audio;

import android.app.Activity;

/** The module's audio extraction screen; hasReqRet: started for a result. */
public class VideoExtractAudioActivity extends Activity {
    public boolean hasReqRet;

    public void showDialog(String msg) {
    }

    public void dismissDialog() {
    }
}
