// Stand-in for the maker's other modules (not served by any registry): compile-only.
package splash;

/** Told when the splash screen's ad is over. */
public interface EndCallback {
    void onEnd();
}
