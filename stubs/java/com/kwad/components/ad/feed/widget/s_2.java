// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.kwad.components.ad.feed.widget;

import android.util.SparseArray;

/** Fills an ad event array. */
public final class s_2 {
    public static void l(int code, SparseArray<Object> values, int codeKey, int extraKey, Class<?> extra) {
    }
}
