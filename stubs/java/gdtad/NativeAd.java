// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import dispatch.ActionDispatcher;
import hub.CallbackHub;

/** A loaded native ad; callback and bridge receive its events. */
public class NativeAd {
    public Bridge callback;
    public Bridge bridge;
    public boolean isExpress;
    public boolean exposed;
    public ActionDispatcher handler;
    public CallbackHub eventHub;
    public NativeUnifiedADData adData;

    public void notifyClicked() {
    }

    public void notifyClick() {
    }
}
