// Stand-in for the obfuscated utility library (com.blankj.utilcode): permission rationale answer.
package com.blankj.utilcode.util;

/** Answer to a permission rationale: whether to request again. */
public interface o_2 {
    void d(boolean proceed);
}
