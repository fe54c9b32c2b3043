/*
 * RxUtil callback for the sticker step of the export. doBackground asks the activity, through
 * callGetDrawableUrl, for a path built from the selected sticker icon and emits it. accept walks
 * the sticker view's bank, setting each entry in turn as the activity's current item and rotation.
 * It then maps the current item's rect into video coordinates, overlays the emitted file on the
 * temporary video at that spot and angle, and runs EpEditor into a new mp4 tagged 10.
 */
package video.text;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.RectF;

import app.callbacks.EventDispatcher;

import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Iterator;
import java.util.LinkedHashMap;

import sticker.StickerItem;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.ViewUtil;

public final class ExportCallback implements RxUtil.Callback {
    public final ApplyTextTask holder;

    public ExportCallback(ApplyTextTask holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) {
        String videoPath = (String) o;
        EventDispatcher dispatcher = holder.holder;
        LinkedHashMap<Integer, StickerItem> bank =
                ((BitmapSaveCallback) dispatcher.first).activity.mDataBinding.stickerView.getBank();
        Iterator<Integer> iterator = bank.keySet().iterator();
        BitmapSaveCallback saveCallback;
        // Each pass overwrites the activity's item and rotation, so after the loop they hold the
        // bank's last entry in insertion order. saveCallback is assigned before the exit test, so
        // it is set even when the bank is empty.
        while (true) {
            boolean hasNext = iterator.hasNext();
            saveCallback = (BitmapSaveCallback) dispatcher.first;
            if (!hasNext) {
                break;
            }
            Integer key = iterator.next();
            VideoTextActivity.setItem(saveCallback.activity, bank.get(key));
            VideoTextActivity activity = saveCallback.activity;
            VideoTextActivity.setRotateAngle(activity, VideoTextActivity.getItem(activity).rotation);
        }
        // Converts the item's on-screen rect into the video's own width and height using the video
        // view.
        RectF realRect = ViewUtil.getRealRect(saveCallback.activity.mDataBinding.videoView
                , VideoTextActivity.getVideoWidth(saveCallback.activity),
                VideoTextActivity.getVideoHeight(saveCallback.activity),
                VideoTextActivity.getItem(saveCallback.activity).rect);
        // The position is cut to whole pixels while width and height stay as floats.
        EpDraw epDraw = new EpDraw(videoPath, (int) realRect.left, (int) realRect.top, realRect.width(),
                realRect.height(), false);
        epDraw.setRotate(VideoTextActivity.getRotateAngle(saveCallback.activity));
        String outputPath = FileUtil.generateFilePath("/appVideo", ".mp4");
        // The input is the video already carrying the text layer, whose path ApplyTextTask stored.
        EpVideo epVideo = new EpVideo(VideoTextActivity.getTemporaryPath(saveCallback.activity));
        epVideo.addDraw(epDraw);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath),
                new EventDispatcher(10, this, outputPath));
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {
        EventDispatcher dispatcher = holder.holder;
        observableEmitter.onNext(VideoTextActivity.callGetDrawableUrl(
                ((BitmapSaveCallback) dispatcher.first).activity,
                ((BitmapSaveCallback) dispatcher.first).activity.mContext
                , VideoTextActivity.getSelectStickerIcon(((BitmapSaveCallback) dispatcher.first).activity)));
    }
}
