// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.comm.util.AdError;

/** Loads native ads; loadCallback receives the load events. */
public class NativeAdLoader {
    public Bridge loadCallback;

    public static void onLoadError(NativeAdLoader loader, AdError error) {
    }
}
