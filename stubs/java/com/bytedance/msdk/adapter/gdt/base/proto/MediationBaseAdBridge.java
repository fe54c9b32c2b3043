// Stand-in for an ad mediation SDK (not served by any registry): compile-only, no ads.
package com.bytedance.msdk.adapter.gdt.base.proto;

/** Base of a mediation adapter: mGMAd receives its events; price and reward of its ad. */
public class MediationBaseAdBridge {
    public Bridge mGMAd;

    public void setCpm(double cpm) {
    }

    public void setCpmLevel(String level) {
    }

    public int getRewardAmount() { return 0; }
    public String getRewardName() { return null; }
}
