/*
 * Runnable that stores the path carried in its EventDispatcher as the activity's temporary video
 * path, then starts the ExportCallback job through RxUtil. The dispatcher's first value must be a
 * BitmapSaveCallback and its second a String.
 */
package video.text;

import app.callbacks.EventDispatcher;

import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

import stark.common.basic.utils.RxUtil;

public final class ApplyTextTask implements Runnable {
    public final EventDispatcher holder;

    public ApplyTextTask(EventDispatcher holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        VideoTextActivity.setTemporaryPath(((BitmapSaveCallback) holder.first).activity, (String) holder.second);

        // Runs after the temporary path is set, because ExportCallback.accept reads it as the
        // input video.
        RxUtil.create(new ExportCallback(this));
    }
}
