// Stand-in for the obfuscated utility library (com.blankj.utilcode): string tests.
package com.blankj.utilcode.util;

/** String tests. */
public final class W_2 {
    private W_2() {
    }

    /** True when {@code s} is null, empty or only whitespace. */
    public static boolean f(String s) {
        return s == null || s.trim().isEmpty();
    }
}
