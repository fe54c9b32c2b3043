// Stand-in for the obfuscated utility library (com.blankj.utilcode): app paths.
package com.blankj.utilcode.util;

import android.app.Application;

import java.io.File;

/** App-private paths. */
public final class n_2 {
    private n_2() {
    }

    /** The app's files folder, external first (internal when there is no external storage). */
    public static String b() {
        Application app = Utils.getApp();
        File dir = app.getExternalFilesDir(null);
        return (dir != null ? dir : app.getFilesDir()).getAbsolutePath();
    }
}
