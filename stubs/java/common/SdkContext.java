// Stand-in for the maker's other modules (not served by any registry): compile-only.
package common;

import android.content.Context;

/** The SDK's application context and settings. */
public final class SdkContext {
    public static Context appContext;
    public static Settings settings;

    /** The SDK's settings; provider gives device information. */
    public static class Settings {
        public Object provider;
    }
}
