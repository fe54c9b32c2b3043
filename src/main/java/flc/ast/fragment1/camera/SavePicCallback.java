/*
 * Saves the preview screen's bitmap as a PNG and remembers the folder it went into under the
 * preference key photoKey. It then closes the saving dialog, shows the outcome and finishes the
 * preview screen.
 */
package flc.ast.fragment1.camera;

import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

public final class SavePicCallback implements RxUtil.Callback<String> {

    public final PicPreviewActivity activity;

    public SavePicCallback(PicPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        Uri uri = FileP2pUtil.saveBitmap2Png(activity, PicPreviewActivity.mRetBitmap);
        File file = uri == null ? null : UriUtils.uri2File(uri);
        // Only the parent folder is stored; a file saved as Pictures/a.png stores Pictures.
        if (file != null) SPUtil.putString(activity.mContext, "photoKey", file.getParentFile().getPath());
        // RxJava cannot emit null, so a failed write is passed on as an empty path.
        emitter.onNext(file == null ? "" : file.getPath());
    }

    @Override
    public void accept(String filePath) {
        activity.dismissDialog();
        ToastUtils.showShort(filePath == null || filePath.isEmpty() ? R.string.save_failure : R.string.save_success);
        // The screen closes whether the save worked or not.
        activity.finish();
    }
}
