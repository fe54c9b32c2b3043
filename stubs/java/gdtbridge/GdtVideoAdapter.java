// Stand-in for the maker's ad bridge module (not served by any registry): compile-only, no ads.
package gdtbridge;

/** A video ad adapter; tag names it in the log. */
public class GdtVideoAdapter {
    public String tag;
}
