// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

/** Loads a banner ad; loadBridge receives the load events. */
public class BannerLoader {
    public BannerAd bannerAd;
    public Bridge loadBridge;
    public UnifiedBannerView bannerView;

    public static void notifyLoadFail(BannerLoader loader, AdError error) {
    }
}
