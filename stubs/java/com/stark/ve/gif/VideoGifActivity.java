// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.gif;

import android.app.Activity;

/** The module's video-to-GIF screen; hasReqRet: started for a result. */
public class VideoGifActivity extends Activity {
    public boolean hasReqRet;

    public void dismissDialog() {
    }

    public void onEditProgress(int progress) {
    }

    public void onEditFailure(String path, String tip) {
    }
}
