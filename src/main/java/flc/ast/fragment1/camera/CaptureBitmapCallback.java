/*
 * Receives the decoded photo in auto-save mode, shows a saving dialog and starts a save task that
 * later closes it.
 */
package flc.ast.fragment1.camera;

import android.graphics.Bitmap;

import com.otaliastudios.cameraview.BitmapCallback;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;

public final class CaptureBitmapCallback implements BitmapCallback {

    public final CameraEventListener listener;

    public CaptureBitmapCallback(CameraEventListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // A null bitmap returns before the dialog is shown, so no dialog is left open.
        if (bitmap == null) return;
        listener.activity.showDialog(listener.activity.getString(R.string.saving));
        RxUtil.create(new SaveBitmapCallback(this, bitmap));
    }
}
