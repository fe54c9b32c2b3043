// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.nativ;

/** A template (express) native ad view. */
public class NativeExpressADView {
}
