// Stand-in for the maker's other modules (not served by any registry): compile-only.
package post;

/** Marker for a post callback (declares no methods). */
public interface PostListener {
}
