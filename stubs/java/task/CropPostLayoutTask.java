// Stand-in for the maker's other modules (not served by any registry): compile-only.
package task;

/** Marker for a post-layout callback (declares no methods). */
public interface CropPostLayoutTask {
}
