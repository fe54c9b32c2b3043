// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A template ad adapter. */
public class GdtExpressAd extends MediationBaseAdBridge {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
