// Stand-in for an ad mediation SDK (not served by any registry): compile-only, no ads.
package com.bytedance.msdk.adapter.gdt.base.proto;

import android.util.SparseArray;

/** Receives an ad event as an array of keyed values. */
public interface Bridge {
    Object apply(SparseArray<Object> values);
}
