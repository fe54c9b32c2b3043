// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdt;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;

/** The SDK's init adapter. */
public class GdtInitAdapter {
    public InitConfig initConfig;

    /** Init settings with the callback told of init events. */
    public static class InitConfig {
        public Bridge initCallback;
    }
}
