// Stand-in for the maker's other modules (not served by any registry): compile-only.
package logging;

/** The ad modules' log. */
public final class AdLog {
    public static void log(String msg) {
    }
}
