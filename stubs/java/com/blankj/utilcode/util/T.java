// Stand-in for the obfuscated utility library (com.blankj.utilcode): support test callback.
package com.blankj.utilcode.util;

/** Reports whether a feature is supported. */
public interface T {
    boolean isSupported();
}
