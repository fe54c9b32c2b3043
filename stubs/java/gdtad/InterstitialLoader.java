// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/** Loads an interstitial ad into ad; callback receives the load events. */
public class InterstitialLoader {
    public InterstitialAd ad;
    public Bridge callback;

    public void refreshAd() {
    }
}
