// Stand-in for the maker's video-edit module (not served by any registry): compile-only.
package com.stark.ve.filter;

import ui.decor.FilterItem;

/** The module's filter panel. */
public class FilterOperationFragment {
    public FilterItem mSelFilterItem;
}
