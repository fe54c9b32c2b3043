// Stand-in for the maker's other modules (not served by any registry): compile-only.
package common;

/** Marker for a state callback (declares no methods). */
public interface StateListener {
}
