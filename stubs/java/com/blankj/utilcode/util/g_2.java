// Stand-in for the obfuscated utility library (com.blankj.utilcode): file helpers used by image saving.
package com.blankj.utilcode.util;

import java.io.File;

/** File lookup and folder creation. */
public final class g_2 {
    private g_2() {
    }

    /** The file at {@code path}, or null for a blank path. */
    public static File h(String path) {
        return FileUtils.getFileByPath(path);
    }

    /** Makes sure {@code dir} exists as a folder; true when it does. */
    public static boolean c(File dir) {
        return dir != null && (dir.exists() ? dir.isDirectory() : dir.mkdirs());
    }
}
