/*
 * Merges the paint view's strokes into the main bitmap. The background step draws the stroke
 * bitmap onto a copy, converting view coordinates to bitmap pixels. Then accept clears the paint
 * view and installs the merged bitmap as the new main bitmap.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import util.FilterListenerImpl;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 画回调
 *
 * @param fragment 绘画片段
 */
public record PaintCallback(PaintFragment fragment) implements RxUtil.Callback<Bitmap> {

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {

        Matrix matrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();

        Bitmap resultBit = Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit())
               .copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBit);
        float[] viewValues = new float[9];
        matrix.getValues(viewValues);
        float[] invertMatrix = new FilterListenerImpl(viewValues).inverse().getValues();
        matrix = new Matrix();
        //  获得图片矩阵的逆矩阵
        matrix.setValues(invertMatrix);
        //  对画布进行和图片缩放的matrix一样的缩放
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        // Only the translate (2, 5) and scale (0, 4) entries of the inverse are used, with the
        // translation truncated to whole pixels, so the mapping covers shift and scale only.
        int translateX = (int) matrixValues[2];
        int translateY = (int) matrixValues[5];
        float scaleX = matrixValues[0];
        float scaleY = matrixValues[4];

        canvas.save();
        // Example: the view shows the bitmap at scale 0.5 with offset (100,40). The inverse gives
        // scale 2 and translate (-200,-80), so stroke pixel (150,90) lands on bitmap pixel
        // (100,100).
        canvas.translate(translateX, translateY);
        canvas.scale(scaleX, scaleY);
        if (PaintFragment.getPaintView(fragment).getPaintBit() != null) {
            //  将PaintView的图片绘制到图片上
            canvas.drawBitmap(PaintFragment.getPaintView(fragment).getPaintBit(),
                    0, 0, null);
        }
        canvas.restore();
        emitter.onNext(resultBit);
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        // The strokes are now part of the image.
        PaintFragment.getPaintView(fragment).reset();
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
    }
}
