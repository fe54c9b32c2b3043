// Stand-in for the obfuscated utility library (com.blankj.utilcode): permission result with its lists.
package com.blankj.utilcode.util;

import java.util.List;

/** Permission request result: overall flag and the granted, denied-forever and denied lists. */
public interface q_2 {
    void callback(boolean allGranted, List<String> granted, List<String> deniedForever, List<String> denied);
}
