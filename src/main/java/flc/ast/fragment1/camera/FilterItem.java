/*
 * Pairs a display name with a camera filter; both fields are set directly.
 */
package flc.ast.fragment1.camera;

import com.otaliastudios.cameraview.filter.Filter;

public final class FilterItem {
    public String name;
    public Filter filter;
}
