/*
 * Runs in two steps through RxUtil.Callback. doBackground reads the image path from the activity,
 * decodes the image at a reduced size when needed and emits the bitmap. accept, with the bitmap in
 * hand, closes the dialog, stores the bitmap in the activity and shows it fitted to the screen. It
 * then opens the tool chosen for the editor unless that tool is MAIN.
 */
package editaction;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.blankj.utilcode.util.ToastUtils;

import edittool.EditTool;

import flc.ast.fragment1.imgedit.ImgEditActivity;

import imageview.DisplayType;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Loads the editor's input image off the main thread, shows it, and opens the tool the editor
 * was started on. Images larger than {@link #MAX_SIDE} on a side are sampled down.
 */
public final class TextImageTask implements RxUtil.Callback<Bitmap> {
    private static final int MAX_SIDE = 2048;
    public final ImgEditActivity activity;

    public TextImageTask(ImgEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        String path = ImgEditActivity.getImgPath(activity);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first pass reads only the image's size into options and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample until the longer side divided by it is at most 2048. For a 5000x3000
        // image: 5000 > 2048 gives 2; 2500 > 2048 gives 4; 1250 fits, so the decode uses 4 and
        // yields about 1250x750.
        while (Math.max(options.outWidth, options.outHeight) / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = path == null ? null : BitmapFactory.decodeFile(path, options);
        // On this path nothing is emitted, so accept is not called. The dialog, toast and finish
        // are posted to the UI thread because this code runs in the background.
        if (bitmap == null) {
            // Nothing to edit: close the screen with a message.
            activity.runOnUiThread(() -> {
                activity.dismissDialog();
                ToastUtils.showShort("图片加载失败");
                activity.finish();
            });
            return;
        }
        emitter.onNext(bitmap);
    }

    @Override
    public void accept(Bitmap bitmap) {
        activity.dismissDialog();
        ImgEditActivity.setRetBitmap(activity, bitmap);
        activity.mImgView.setImageBitmap(bitmap);
        activity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        EditTool type = ImgEditActivity.getEditType(activity);
        // With MAIN the editor stays on its function strip. Any other tool's panel is found with
        // findFuncByType and opened straight away.
        if (type != EditTool.MAIN) {
            ImgEditActivity.showFuncFragment(activity, ImgEditActivity.findFuncByType(activity, type));
        }
    }
}
