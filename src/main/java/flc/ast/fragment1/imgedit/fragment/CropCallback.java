/*
 * Crops the main bitmap to the on-screen crop frame. In the background it maps the frame from view
 * coordinates into bitmap pixels through the inverse of the image view's matrix and cuts that
 * region out. Then accept replaces the main bitmap and resets the frame to the new image bounds.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import util.FilterListenerImpl;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 裁剪回调
 *
 * @param fragment 裁剪片段
 */
public record CropCallback(CropFragment fragment) implements RxUtil.Callback<Bitmap> {

    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        RectF rectF = fragment.mCropView.getCropRect();
        Matrix matrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();

        float[] viewValues = new float[9];
        matrix.getValues(viewValues);
        // Example: if the view draws the bitmap at scale 2 with no offset, a frame of
        // (20,40)-(120,140) maps to (10,20)-(60,70), which is a 50x50 region.
        float[] invertMatrix = new FilterListenerImpl(viewValues).inverse().getValues();
        //  获得裁剪后的矩形框对应图片的矩形框
        matrix = new Matrix();
        matrix.setValues(invertMatrix);
        matrix.mapRect(rectF);
        Bitmap targetBitmap = Bitmap.createBitmap(
                fragment.mImgEditActivity.getMainBit(), (int) rectF.left,
                (int) rectF.top, (int) rectF.width(), (int) rectF.height());
        emitter.onNext(targetBitmap);
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
        fragment.mImgEditActivity.mCropView.setCropRect(fragment.mImgEditActivity.mImgView.getBitmapRect());
    }
}
