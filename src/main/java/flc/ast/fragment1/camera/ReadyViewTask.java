/*
 * Runs on the UI thread to change the countdown view: action 0 shows it, and any other code hides
 * it and, if a delegate is set, starts the capture on the camera screen.
 */
package flc.ast.fragment1.camera;

import android.view.View;

import app.callback.EventDispatcher;

public final class ReadyViewTask implements Runnable {

    public final int action;

    public final ReadyView readyView;

    public ReadyViewTask(ReadyView readyView, int action) {
        this.action = action;
        this.readyView = readyView;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                this.readyView.setVisibility(View.VISIBLE);
                return;
            default:
                readyView.setVisibility(View.GONE);
                ReadyDelegate readyDelegate = readyView.delegate;
                // With no delegate the view is only hidden and nothing is captured.
                if (readyDelegate != null) {
                    // The delegate carries the camera screen that takes the shot once the countdown ends.
                    CameraActivity.takePicVideo((CameraActivity) ((EventDispatcher) readyDelegate).target);
                    return;
                }
                return;
        }
    }
}
