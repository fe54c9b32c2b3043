// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/** An interstitial ad; callback receives its events. */
public class InterstitialAd {
    public Bridge callback;
}
