// Stand-in for the obfuscated utility library (com.blankj.utilcode): application context holder.
package com.blankj.utilcode.util;

import android.app.Application;

/** Finds the running application without a Context parameter, as the library's own holder does. */
public final class Utils {
    private static Application sApp;

    private Utils() {
    }

    /** The running application, read once from {@code ActivityThread.currentApplication()}. */
    public static Application getApp() {
        if (sApp == null) {
            try {
                sApp = (Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("no application", e);
            }
        }
        return sApp;
    }
}
