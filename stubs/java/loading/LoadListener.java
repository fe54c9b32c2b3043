// Stand-in for the maker's other modules (not served by any registry): compile-only.
package loading;

/** Marker for a load callback (declares no methods). */
public interface LoadListener {
}
