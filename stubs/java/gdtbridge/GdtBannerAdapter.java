// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.banner2.UnifiedBannerView;

/** A banner ad adapter; callbackDone marks that the load result was reported. */
public class GdtBannerAdapter extends MediationBaseAdBridge {
    public boolean callbackDone;
    public UnifiedBannerView bannerView;
    public GdtBannerLoader loader;
}
