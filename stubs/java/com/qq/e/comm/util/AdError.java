// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.comm.util;

/** An ad error with a code and a message. */
public class AdError {
    public int getErrorCode() { return 0; }
    public String getErrorMsg() { return null; }
}
