// Stand-in for a utility-library (com.blankj.utilcode) type that its public API does not name: support test callback (compile-only).
package com.blankj.utilcode.util;

/** Reports whether a feature is supported. */
public interface T {
    boolean isSupported();
}
