// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.nativ;

import com.qq.e.comm.util.AdError;

/** Show and click events of a native ad. */
public interface NativeADEventListener {
    void onADExposed();
    void onADClicked();
    void onADError(AdError error);
    void onADStatusChanged();
}
