// Stand-in for the maker's other modules (not served by any registry): compile-only.
package device;

/** Marker for a device-id callback (declares no methods). */
public interface DeviceListener {
}
