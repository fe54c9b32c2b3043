package flc.ast.fragment1.camera;

import com.otaliastudios.cameraview.filter.Filter;

/**
 * Receives the filter chosen in the camera's filter panel.
 */
public interface MarkerCallback {
    void onMarker(Filter filter);
}
