// Stand-in for androidx.databinding's runtime (not served by any reachable registry): component marker.
package androidx.databinding;

/**
 * Marker for the component that generated bindings may receive; the project passes none.
 */
public interface DataBindingComponent {
}
