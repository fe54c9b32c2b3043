package task;

import app.callbacks.EventDispatcher;

import com.blankj.utilcode.util.ToastUtils;

import lhyp.xuno.xynb.R;

import video.text.BitmapSaveCallback;

/**
 * Kind 23: the text layer could not be drawn into the video; closes the dialog and says so.
 */
public final class ActionRunnable implements Runnable {
    public final EventDispatcher state;
    public final int kind;

    public ActionRunnable(EventDispatcher state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((BitmapSaveCallback) state.first).activity.dismissDialog();
        ToastUtils.showShort(R.string.import_fail);
    }
}
