package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;

import util.FilterListenerImpl;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.LinkedHashMap;

import stark.common.basic.utils.RxUtil;

import sticker.StickerItem;

/**
 * 贴纸回调
 *
 * @param fragment 贴纸片段
 */
public record StickerCallback(StickerFragment fragment) implements RxUtil.Callback<Bitmap> {


    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {

        Matrix matrix = fragment.mImgEditActivity.mImgView.getImageViewMatrix();

        // Mutable copy, so stickers are drawn onto it without touching the main bitmap.
        Bitmap resultBit = Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit())
               .copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(resultBit);
        float[] viewValues = new float[9];
        matrix.getValues(viewValues);
        float[] invertMatrix = new FilterListenerImpl(viewValues).inverse().getValues();
        matrix = new Matrix();
        //  获得图片矩阵的逆矩阵
        matrix.setValues(invertMatrix);
        // Stickers are drawn in insertion order, so later ones land on top.
        LinkedHashMap<Integer, StickerItem> bank = StickerFragment.getStickerView(fragment).getBank();
        for (Integer index : bank.keySet()) {
            //  获得一个贴图对象
            StickerItem item = bank.get(index);
            // postConcat changes the sticker's own matrix, so afterwards it maps into bitmap
            // pixels rather than view pixels; accept clears the stickers.
            item.matrix.postConcat(matrix);
            canvas.drawBitmap(item.bitmap, item.matrix, null);
        }
        emitter.onNext(resultBit);
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        // The stickers are now part of the image (and their matrices were changed above).
        StickerFragment.getStickerView(fragment).clear();
        fragment.mImgEditActivity.changeMainBitmap(bitmap, true);
    }

}
