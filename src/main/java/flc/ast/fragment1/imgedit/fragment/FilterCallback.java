/*
 * Renders a filter on a copy of the main bitmap in the background. It then swaps the copy in as
 * the fragment's current filtered preview and frees the previous preview bitmap.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * 过滤回调
 *
 * @param filterIndex 过滤器指数
 * @param fragment    片段
 */
public record FilterCallback(FilterFragment fragment, int filterIndex) implements RxUtil.Callback<Bitmap> {


    @Override
    public void doBackground(ObservableEmitter<Bitmap> emitter) {
        Bitmap targetBmp = Bitmap.createBitmap(
                fragment.mImgEditActivity.getMainBit()
                        .copy(Bitmap.Config.ARGB_8888, true));
        // The copy and filterIndex are handed to PhotoProcessing.a, and targetBmp is then emitted
        // as the result; the main bitmap itself is never passed in.
        PhotoProcessing.a(targetBmp, filterIndex);
        emitter.onNext(targetBmp);
    }

    @Override
    public void accept(Bitmap bitmap) {
        fragment.dismissDialog();
        if (bitmap == null) {
            return;
        }
        //  删除过去滤镜产生的原图
        if (FilterFragment.getFilterBitmap(fragment) != null && !FilterFragment.getFilterBitmap(fragment).isRecycled()
                &&
                FilterFragment.getFilterBitmap(fragment) != fragment.mImgEditActivity.getMainBit()) {
            // The main bitmap is excluded because it remains the source for later filters and for
            // the unfiltered view.
            FilterFragment.getFilterBitmap(fragment).recycle();
        }
        FilterFragment.setFilterBitmap(fragment, bitmap);
        fragment.mImgEditActivity.mImgView.setImageBitmap(FilterFragment.getFilterBitmap(fragment));
    }
}
