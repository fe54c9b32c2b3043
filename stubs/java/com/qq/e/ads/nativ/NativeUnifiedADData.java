// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.nativ;

/** One loaded self-rendered native ad. */
public interface NativeUnifiedADData {
}
