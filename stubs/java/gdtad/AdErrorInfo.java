// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtad;

import com.qq.e.comm.util.AdError;

/** Wraps an SDK error for the event array. */
public class AdErrorInfo {
    public AdErrorInfo(AdError error) {
    }
}
