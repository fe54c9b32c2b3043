// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Video events of an interstitial ad. */
public interface UnifiedInterstitialMediaListener {
    void onVideoInit();
    void onVideoLoading();
    void onVideoReady(long duration);
    void onVideoStart();
    void onVideoPause();
    void onVideoComplete();
    void onVideoError(AdError error);
    void onVideoPageOpen();
    void onVideoPageClose();
}
