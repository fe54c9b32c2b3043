// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationAdLoader;

/** Loads banner ads for the mediation loader. */
public class GdtBannerLoader {
    public MediationAdLoader mediationLoader;
}
