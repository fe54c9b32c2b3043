// Stand-in for the maker's other modules (not served by any registry): compile-only.
package ad;

import android.widget.FrameLayout;

import splash.EndCallback;
import stark.common.core.splash.ADBaseSplashActivity;

/** Shows a splash ad in a container and tells the end callback when it is over. */
public interface SplashAdListener {
    void showSplashAd(ADBaseSplashActivity splashActivity, FrameLayout adSplashContainer, String adPlaceHolder,
                      EndCallback endMsgCallBack);
}
