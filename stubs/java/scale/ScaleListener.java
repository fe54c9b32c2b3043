// Stand-in for the maker's other modules (not served by any registry): compile-only.
package scale;

/** Marker for a scale callback (declares no methods). */
public interface ScaleListener {
}
