// Stand-in for an ad mediation SDK (not served by any registry): compile-only, no ads.
package com.bytedance.msdk.adapter.gdt.base.utils;

/** The mediation SDK's log. */
public final class MediationApiLog {
    public static void i(String tag, String msg) {
    }
}
