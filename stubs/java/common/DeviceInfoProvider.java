// Stand-in for the maker's other modules (not served by any registry): compile-only.
package common;

/** Gives the device's advertising id. */
public interface DeviceInfoProvider {
    String getOaid();
}
