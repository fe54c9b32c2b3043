// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

/** Load and show events of an interstitial ad (render events: render.RenderListener). */
public interface UnifiedInterstitialADListener {
    void onADReceive();
    void onVideoCached();
    void onNoAD(AdError error);
    void onADOpened();
    void onADExposure();
    void onADClicked();
    void onADLeftApplication();
    void onADClosed();
}
