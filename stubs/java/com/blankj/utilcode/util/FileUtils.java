// Stand-in for the obfuscated utility library (com.blankj.utilcode): file operations.
package com.blankj.utilcode.util;

import java.io.File;

/** File lookup and deletion. */
public final class FileUtils {
    private FileUtils() {
    }

    /** The file at {@code path}, or null for a blank path. */
    public static File getFileByPath(String path) {
        return W_2.f(path) ? null : new File(path);
    }

    /** Deletes the file or folder (with its contents) at {@code path}; true when it is gone. */
    public static boolean delete(String path) {
        File file = getFileByPath(path);
        if (file == null) return false;
        if (!file.exists()) return true;
        return file.isDirectory() ? e(file) && file.delete() : file.delete();
    }

    /** Deletes everything inside {@code dir} and keeps the folder; false for null or a non-folder. */
    public static boolean e(File dir) {
        if (dir == null) return false;
        if (!dir.exists()) return true;
        if (!dir.isDirectory()) return false;
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (!delete(f.getPath())) return false;
            }
        }
        return true;
    }
}
