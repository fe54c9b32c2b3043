// Stand-in for a utility-library (com.blankj.utilcode) internal that its public API does not name: permission requester (compile-only).
package com.blankj.utilcode.util;

/** Permission requester; nothing in the project constructs it. */
public final class p_2 {
    /** Continues a request in the transparent activity (compile-only: does nothing). */
    public static void b(p_2 utils, UtilsTransActivity activity) {
    }
}
