// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Video events of a native ad. */
public interface NativeADMediaListener {
    void onVideoInit();
    void onVideoLoading();
    void onVideoReady();
    void onVideoLoaded(int duration);
    void onVideoStart();
    void onVideoPause();
    void onVideoResume();
    void onVideoCompleted();
    void onVideoError(AdError error);
    void onVideoStop();
    void onVideoClicked();
}
