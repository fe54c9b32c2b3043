/*
 * Two-stage RxUtil callback that burns the activity's text layer into the video. doBackground
 * draws the text container view into a newly named PNG file, stores that path in imagePath, and
 * emits whether the file was written. accept then overlays that image across the whole frame of
 * the source video and runs EpEditor into a new mp4, reporting through an EventDispatcher tagged
 * 11. imagePath is the state the two stages share, so accept relies on doBackground having run
 * first.
 */
package video.text;

import VideoHandle.EpDraw;
import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Bitmap;
import android.util.Log;

import app.callbacks.EventDispatcher;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;

import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

public final class BitmapSaveCallback implements RxUtil.Callback {
    public String imagePath;
    public final VideoTextActivity activity;

    public BitmapSaveCallback(VideoTextActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object o) {
        // A false result, meaning the PNG was not saved, skips the video step entirely.
        if (((Boolean) o)) {
            // Placed at the origin and sized to the video's width and height, so the text image
            // covers the full frame.
            EpDraw epDraw = new EpDraw(imagePath, 0, 0, VideoTextActivity.getVideoWidth(activity), VideoTextActivity.getVideoHeight(activity), false);
            epDraw.setRotate(0.0);
            String outputPath = FileUtil.generateFilePath("/appVideo", ".mp4");
            EpVideo epVideo = new EpVideo(VideoTextActivity.sVideoPath);
            epVideo.addDraw(epDraw);
            EpEditor.exec(epVideo, new EpEditor.OutputOption(outputPath)
                    , new EventDispatcher(11, this, outputPath));
        }
    }

    @Override
    public final void doBackground(ObservableEmitter observableEmitter) {

        // Captures whatever is currently rendered in the text container.
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.mDataBinding.textContainer);
        String path = FileUtil.generateFilePath("/image", "." + Bitmap.CompressFormat.PNG.name().toLowerCase());
        // Set before the save attempt, so it holds a path even when saving fails; accept only uses
        // it when true is emitted.
        imagePath = path;
        Bitmap.CompressFormat format = Bitmap.CompressFormat.PNG;
        File file = FileUtils.getFileByPath(path);
        boolean saved = false;
        // Null, zero-sized or recycled bitmaps are only logged and leave saved false.
        if (bitmap == null || bitmap.getWidth() == 0 || bitmap.getHeight() == 0) {
            Log.e("ImageUtils", "bitmap is empty.");
        } else if (bitmap.isRecycled()) {
            Log.e("ImageUtils", "bitmap is recycled.");
        } else {
            boolean created;
            // replace any old file and make sure its folder exists
            if (file != null && (!file.exists() || file.delete()) && FileUtils.createOrExistsDir(file.getParentFile())) {
                try {
                    created = file.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                    created = false;
                }
            } else {
                created = false;
            }
            if (!created) {
                Log.e("ImageUtils", "create or delete file <" + file + "> failed.");
            } else {
                OutputStream stream = null;
                try {
                    stream = new BufferedOutputStream(new FileOutputStream(file));
                    // compress returns false if encoding fails; PNG is lossless, so the quality
                    // value of 100 does not affect its output.
                    saved = bitmap.compress(format, 100, stream);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    // Closes the stream in finally so the file handle is released even when
                    // compress throws.
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        // Exactly one value is emitted on every path, false for any failure, so accept always runs
        // once.
        observableEmitter.onNext(saved);
    }
}
