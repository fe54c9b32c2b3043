// Stand-in for the maker's "more" pages module (not served by any registry): settings flags.
package com.stark.more;

import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

/** The personal-recommendation flag, kept in SharedPreferences (on until turned off). */
public final class MoreUiUtil {
    private static final String KEY_PR = "personal_recommend";

    private MoreUiUtil() {
    }

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("more_ui", 0);
    }

    public static boolean isPersonalRecommendOpened() {
        return prefs().getBoolean(KEY_PR, true);
    }

    public static void setPersonalRecommendOpened(boolean opened) {
        prefs().edit().putBoolean(KEY_PR, opened).apply();
    }
}
