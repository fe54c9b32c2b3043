// Stand-in for the obfuscated utility library (com.blankj.utilcode): uri helpers.
package com.blankj.utilcode.util;

import android.net.Uri;

import java.io.File;

/** Uri helpers. */
public final class UriUtils {
    private UriUtils() {
    }

    /** The file behind {@code uri}, as {@link f_2#E(Uri)}. */
    public static File E(Uri uri) {
        return f_2.E(uri);
    }
}
