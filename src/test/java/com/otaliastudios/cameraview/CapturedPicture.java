package com.otaliastudios.cameraview;

import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

/**
 * Plays the device's part of a capture: hands a JPEG to a CameraView's listeners as the picture
 * taken, through CameraView's own dispatch (PictureResult's constructor is package-private).
 */
public final class CapturedPicture {
    private CapturedPicture() {
    }

    /** Delivers {@code jpeg}, a width x height snapshot from the back lens, to {@code view}'s listeners. */
    public static void deliver(CameraView view, byte[] jpeg, int width, int height) {
        PictureResult.Stub stub = new PictureResult.Stub();
        stub.isSnapshot = true;
        stub.size = new Size(width, height);
        stub.facing = Facing.BACK;
        stub.format = PictureFormat.JPEG;
        stub.data = jpeg;
        view.mCameraCallbacks.dispatchOnPictureTaken(stub);
    }
}
