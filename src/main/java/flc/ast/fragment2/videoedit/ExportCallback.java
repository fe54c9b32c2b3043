/*
 * Background task that publishes the activity's current temporary video and then closes the
 * screen. doBackground copies mTmpOutFilePath into public storage and emits the resulting Uri.
 * accept runs afterwards: it stores the parent folder path, returns the Uri as ret_uri with
 * RESULT_OK, and finishes the activity. If the copy fails, it shows a failure tip and still
 * finishes.
 */
package flc.ast.fragment2.videoedit;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.SPUtil;

final public class ExportCallback implements RxUtil.Callback {

    final public BaseVideoEditActivity activity;

    public ExportCallback(BaseVideoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Uri uri = FileP2pUtil.copyPrivateVideoToPublic(activity, activity.mTmpOutFilePath);
        // RxJava cannot emit null, so a failed copy is passed on as Uri.EMPTY.
        emitter.onNext(uri == null ? Uri.EMPTY : uri);
    }

    @Override
    public void accept(Object o) {
        activity.dismissDialog();
        // An empty Uri is treated as a failed copy, and no result is set.
        Uri publicFile = (Uri)o;
        if (!Uri.EMPTY.equals(publicFile)) {
            // The exported file's parent directory path is saved in preferences under videoKey.
            SPUtil.putString(activity.mContext, "videoKey", UriUtils.uri2File(publicFile).getParentFile().getPath());
            ToastUtils.showShort(R.string.ve_export_success_tip);
            Intent intentRet = new Intent()
                .putExtra("ret_uri", publicFile);
            activity.setResult(Activity.RESULT_OK, intentRet);
        } else {
            ToastUtils.showShort(R.string.ve_export_failure);
        }

        // The activity finishes on both paths, so a failed export also ends the editing screen.
        activity.finish();
    }

}
