// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.ads.dfa;

/** Told which button of the SDK's download dialog was tapped. */
public interface GDTAppDialogClickListener {
    void onButtonClick(int button);
}
