// Stand-in for the maker's camera kit module (not served by any registry): compile-only.
package camerakit;

import com.otaliastudios.cameraview.filter.Filter;

/** A camera kit filter entry. */
public class KitFilterItem {
    public Filter filter;
}
