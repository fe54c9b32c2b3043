/*
 * Applies skin smoothing and whitening to a copy of the editor's main bitmap in the background
 * through RxUtil. On completion it closes the progress dialog, stores the result on the fragment
 * and previews it.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 美化平滑结果回调
 *
 * @param smoothLevel 平滑级别
 * @param fragment    美化界面
 * @param whiteLevel  美白级别
 */
public record BeautySmoothCallback(BeautyFragment fragment, int smoothLevel,
                                   int whiteLevel) implements RxUtil.Callback<Bitmap> {


    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        // Works on a mutable ARGB_8888 copy, so the main bitmap stays untouched until the fragment
        // commits the result.
        Bitmap targetBmp = Bitmap.createBitmap(fragment.mImgEditActivity.getMainBit()
                .copy(Bitmap.Config.ARGB_8888, true));
        PhotoProcessing.handleSmoothAndWhiteSkin(targetBmp, smoothLevel, whiteLevel);
        emitter.onNext(targetBmp);
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        BeautyFragment.setRetBmp(fragment, bitmap);
        fragment.mImgEditActivity.mImgView.setImageBitmap(bitmap);
    }
}
