/*
 * Runnable that finishes an export: action 0 is the success path and any other value the failure
 * path. It reaches the activity through a chain of holders: the ExportCallback, its ApplyTextTask,
 * that task's dispatcher, and the BitmapSaveCallback it holds. On success it copies the video path
 * in state.second to public storage and saves the folder of the copy under "videoKey".
 */
package video.text;

import android.net.Uri;

import app.callbacks.EventDispatcher;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.SPUtil;

public final class ImportTask implements Runnable {
    public final int action;
    public final EventDispatcher state;
    public ImportTask(EventDispatcher state, int action) {
        this.action = action;
        this.state = state;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                ((BitmapSaveCallback) ((ExportCallback) state.first).holder.holder.first).activity.dismissDialog();
                // state.second must be the output path of the private video.
                Uri uri = FileP2pUtil.copyPrivateVideoToPublic(
                        ((BitmapSaveCallback) ((ExportCallback) state.first).holder.holder.first).activity.mContext
                        , (String) state.second);
                SPUtil.putString(
                        ((BitmapSaveCallback) ((ExportCallback) state.first).holder.holder.first).activity.mContext
                        , "videoKey", UriUtils.uri2File(uri).getParentFile().getPath());
                ToastUtils.showShort(R.string.import_success);
                break;
            default:
                // On failure the toast comes before dismissing the dialog; on success the dialog
                // is dismissed before the copy.
                ToastUtils.showShort(R.string.import_fail);
                ((BitmapSaveCallback) ((ExportCallback) state.first).holder.holder.first).activity.dismissDialog();
                break;
        }
    }
}
