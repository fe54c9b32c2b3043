// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/** A native video ad; callback receives its events. */
public class NativeVideoAd {
    public Bridge callback;

    public void notifyClicked() {
    }
}
