// Stand-in for the obfuscated utility library (com.blankj.utilcode): short toasts.
package com.blankj.utilcode.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows short Android toasts from any thread. */
public final class Q_2 {
    private Q_2() {
    }

    /** Shows the string resource {@code resId}. */
    public static void a(int resId) {
        b(Utils.getApp().getString(resId));
    }

    /** Shows {@code text}; a null text shows nothing. */
    public static void b(final CharSequence text) {
        if (text == null) return;
        Runnable show = new Runnable() {
            @Override
            public void run() {
                Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
