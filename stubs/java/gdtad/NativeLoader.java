// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/** Loads native ads; bridge receives the load events. */
public class NativeLoader {
    public Bridge bridge;
}
