// Stand-in for the obfuscated utility library (com.blankj.utilcode): simple permission result.
package com.blankj.utilcode.util;

/** Permission request result: granted or denied. */
public interface r {
    void onGranted();

    void onDenied();
}
