/*
 * Routes clicks from several views of the camera screen to static handlers on CameraActivity,
 * choosing the handler by the action code fixed at construction.
 */
package flc.ast.fragment1.camera;

import android.view.View;

public final class CameraClickHandler implements View.OnClickListener {

    public final int action;

    public final CameraActivity activity;

    public CameraClickHandler(CameraActivity cameraActivity, int action) {
        this.action = action;
        this.activity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        // Code 0 runs the brightness handler and 1 goes back; every other code, such as 2, hides
        // the overlays.
        switch (this.action) {
            case 0:
                CameraActivity.onBrightnessClick(this.activity, view);
                return;
            case 1:
                CameraActivity.goBack(this.activity, view);
                return;
            default:
                CameraActivity.hideOverlays(this.activity, view);
                return;
        }
    }
}
