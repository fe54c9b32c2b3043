// Stand-in for an ad SDK (not served by any registry): compile-only, no ads.
package com.qq.e.comm.listeners;

import java.util.Map;

/** Told when a rewarded ad grants its reward. */
public interface ADRewardListener {
    void onReward(Map<String, Object> map);
}
