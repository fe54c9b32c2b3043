// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

/** Load and show events of a banner ad. */
public interface UnifiedBannerADListener {
    void onNoAD(AdError error);
    void onADReceive();
    void onADExposure();
    void onADClosed();
    void onADClicked();
    void onADLeftApplication();
}
