// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtbridge;

import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;

/** A rewarded video ad adapter. */
public class GdtRewardAdapter extends MediationBaseAdBridge {
}
