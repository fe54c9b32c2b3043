// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A loaded banner ad; bridge receives its events. */
public class BannerAd {
    public Bridge bridge;
    public UnifiedBannerView bannerView;
}
