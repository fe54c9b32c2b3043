/*
 * Writes the auto-saved photo as a PNG through FileP2pUtil, then closes the saving dialog and
 * shows a toast telling success or failure.
 */
package flc.ast.fragment1.camera;

import android.graphics.Bitmap;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public final class SaveBitmapCallback implements RxUtil.Callback<Uri> {

    public final CaptureBitmapCallback owner;
    public final Bitmap bitmap;

    public SaveBitmapCallback(CaptureBitmapCallback owner, Bitmap bitmap) {
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void doBackground(ObservableEmitter<Uri> emitter) {
        // Uses the camera activity's context, reached through owner and its listener.
        Uri uri = FileP2pUtil.saveBitmap2Png(owner.listener.activity.mContext, bitmap);
        // RxJava cannot emit null, so a failed write is passed on as Uri.EMPTY.
        emitter.onNext(uri == null ? Uri.EMPTY : uri);
    }

    @Override
    public void accept(Uri uri) {
        owner.listener.activity.dismissDialog();
        // Uri.EMPTY, the marker for a failed write, counts as a failure just like null; any other
        // Uri counts as success.
        ToastUtils.showShort(uri == null || Uri.EMPTY.equals(uri) ? R.string.save_failure : R.string.save_success);
    }
}
