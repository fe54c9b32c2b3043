// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtbridge;

/** A native ad adapter. */
public class GdtNativeAdapter {
    public void notifyOnClickAd() {
    }

    public void notifyOnShowAd() {
    }
}
