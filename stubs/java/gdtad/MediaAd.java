// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/** A native media ad; bridge receives its video events. */
public class MediaAd {
    public Bridge bridge;

    public void notifyVideoClick() {
    }
}
