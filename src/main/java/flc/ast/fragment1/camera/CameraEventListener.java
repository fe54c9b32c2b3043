/*
 * Reacts to camera events for CameraActivity: options go to the activity when the camera opens and
 * are cleared when it closes or fails. A taken picture is either decoded to a full-size bitmap and
 * saved at once through CaptureBitmapCallback, or parked in a static field of PicPreviewActivity
 * and shown there for the user to save. Video events do nothing.
 */
package flc.ast.fragment1.camera;

import androidx.annotation.NonNull;

import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;

public final class CameraEventListener extends CameraListener {

    public final CameraActivity activity;

    public CameraEventListener(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCameraOpened(CameraOptions options) {
        options.getSupportedPictureSizes();
        CameraActivity.updateCameraOptions(activity, options);
    }

    @Override
    public void onCameraClosed() {
        CameraActivity.clearCameraOptions(activity);
    }

    @Override
    public void onCameraError(@NonNull CameraException exception) {
        CameraActivity.clearCameraOptions(activity);
    }

    @Override
    public void onPictureTaken(@NonNull PictureResult result) {
        // Auto-save asks for a bitmap at the picture's own width and height, so nothing is scaled
        // down.
        if (activity.isAutoSave) {
            result.toBitmap(result.getSize().getWidth(), result.getSize().getHeight(),
                new CaptureBitmapCallback(this));
        } else {
            // The preview screen reads this static result when it loads and clears it on destroy,
            // so it must be set before that activity starts.
            PicPreviewActivity.sPicResult = result;
            activity.startActivity(PicPreviewActivity.class);
        }
    }

    @Override
    public void onVideoTaken(@NonNull VideoResult result) {
    }

    @Override
    public void onVideoRecordingStart() {
    }

    @Override
    public void onVideoRecordingEnd() {
    }
}
