/*
 * Routes clicks on the camera filter fragment to its static handlers by the action code given at
 * construction.
 */
package flc.ast.fragment1.camera;

import android.view.View;

public final class FilterClickListener implements View.OnClickListener {

    public final int action;

    public final CameraFilterFragment fragment;

    public FilterClickListener(CameraFilterFragment cameraFilterFragment, int action) {
        this.action = action;
        this.fragment = cameraFilterFragment;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 runs the back handler; every other code, such as 1, takes the snapshot path.
        switch (this.action) {
            case 0:
                CameraFilterFragment.onBackClick(this.fragment, view);
                return;
            default:
                CameraFilterFragment.onSnapshotClick(this.fragment, view);
                return;
        }
    }
}
