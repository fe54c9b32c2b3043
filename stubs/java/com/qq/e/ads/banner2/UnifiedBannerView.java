// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.banner2;

/** A banner ad view with its bidding price. */
public class UnifiedBannerView {
    public int getECPM() { return 0; }
    public String getECPMLevel() { return null; }
}
