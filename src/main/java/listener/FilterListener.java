package listener;

import com.otaliastudios.cameraview.filter.Filter;

import flc.ast.fragment1.camera.CameraActivity;
import flc.ast.fragment1.camera.MarkerCallback;

/**
 * Filter-panel listener that carries its camera screen; the Kotlin filter-item dispatcher reads
 * the screen from {@link #activity}.
 */
public class FilterListener implements MarkerCallback {

    public final Object activity;

    public FilterListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public void onMarker(Filter filter) {
        CameraActivity.applyFilter((CameraActivity) activity, filter);
    }
}
