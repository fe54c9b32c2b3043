// Stand-in for the maker's other modules (not served by any registry): compile-only.
package util;

import java.io.Closeable;

/** Closing without exceptions. */
public final class IoUtils {
    public static void closeQuietly(Closeable closeable) {
    }
}
