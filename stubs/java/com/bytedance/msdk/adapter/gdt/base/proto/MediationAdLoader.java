// Stand-in for an ad mediation SDK (not served by any registry): compile-only, no ads.
package com.bytedance.msdk.adapter.gdt.base.proto;

/** The mediation side of an ad load: bidding mode and the load result. */
public class MediationAdLoader {
    public boolean isClientBidding() { return false; }
    public boolean isMultiBidding() { return false; }

    public void notifyAdSuccess(MediationBaseAdBridge adapter, Bridge ad) {
    }

    public void notifyAdFailed(int code, String message) {
    }
}
