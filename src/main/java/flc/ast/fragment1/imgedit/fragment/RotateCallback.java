/*
 * Bakes the rotate view's current angle and mirroring into a new main bitmap. The background step
 * draws the original onto a canvas sized to the view's rotated image rect, and accept installs the
 * result and returns to the main editor.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;

import flc.ast.fragment1.imgedit.RotateImageView;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 旋转回调
 *
 * @param fragment 旋转片段
 */
public record RotateCallback(RotateFragment fragment) implements RxUtil.Callback<Bitmap> {

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        RotateImageView rotateImageView = RotateFragment.getRotateView(fragment);
        RectF newRect = rotateImageView.getImageNewRect();
        Bitmap originalBitmap = fragment.mImgEditActivity.getMainBit();

        Bitmap targetBitmap = Bitmap.createBitmap(
                (int) newRect.width(), (int) newRect.height(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(targetBitmap);
        int bitmapWidth = originalBitmap.getWidth();
        int bitmapHeight = originalBitmap.getHeight();

        bitmapWidth = bitmapWidth >> 1;
        bitmapHeight = bitmapHeight >> 1;
        // Centres the original in the new canvas. For a 300x200 rect and a 200x100 bitmap, cx =
        // 150 - 100 = 50 and cy = 100 - 50 = 50, giving a target of (50,50)-(250,150).
        float cx = newRect.width() / 2f - bitmapWidth;
        float cy = newRect.height() / 2f - bitmapHeight;
        RectF targetRect = new RectF(cx, cy, cx + originalBitmap.getWidth(),
                cy + originalBitmap.getHeight());
        // Scale is applied to the canvas before rotate, so each drawn point is first rotated about
        // the centre and then scaled by the view's scaleX and scaleY.
        canvas.save();
        //  图片绕着中心轴水平或垂直翻转
        canvas.scale(
                rotateImageView.getScaleX(), rotateImageView.getScaleY(),
                newRect.width() / 2f,
                newRect.height() / 2f);
        //  画布相应的进行旋转功能
        canvas.rotate(rotateImageView.getRotateAngle(),
                newRect.width() / 2f, newRect.height() / 2f);
        //  居中画图
        canvas.drawBitmap(originalBitmap, new Rect(0, 0,
                        originalBitmap.getWidth(), originalBitmap.getHeight()),
                targetRect,
                null);
        canvas.restore();

        emitter.onNext(targetBitmap);
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);

        // This runs only after a non-null result; a null result leaves the fragment open.
        fragment.backToMain();
    }
}
