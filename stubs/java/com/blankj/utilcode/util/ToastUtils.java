// Stand-in for the obfuscated utility library (com.blankj.utilcode): toasts under the class's own name.
package com.blankj.utilcode.util;

/** Same toasts as {@link Q_2}. */
public final class ToastUtils {
    private ToastUtils() {
    }

    /** Shows the string resource {@code resId}. */
    public static void a(int resId) {
        Q_2.a(resId);
    }

    /** Shows {@code text}. */
    public static void b(CharSequence text) {
        Q_2.b(text);
    }
}
