/*
 * Handles crop-ratio, sticker and filter selections for one held edit fragment. Each method casts
 * that fragment to CropFragment, StickerFragment or FilterFragment, so a method only works when
 * the held fragment is of the matching type.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;

import listener.CropRatioListener;
import listener.SelectListener;

public final class ImgEditCallbacks implements CropRatioListener, SelectListener {

    public final BaseEditFragment fragment;

    public ImgEditCallbacks(BaseEditFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 在裁切改变
     *
     * @param ratio 比例
     */
    @Override
    public void onCropChanged(float ratio) {
        // Fits a frame of the given ratio inside the image's displayed bitmap bounds.
        CropFragment cropFragment = (CropFragment) fragment;
        cropFragment.mCropView.setRatioCropRect(
                cropFragment.mImgEditActivity.mImgView.getBitmapRect(),
                ratio);
    }

    /**
     * 在贴纸选择
     *
     * @param name 名字
     */
    @Override
    public void onStickerSelected(String name) {
        StickerFragment stickerFragment = (StickerFragment) fragment;
        Bitmap bitmap = StickerFragment.loadImageFromAssets(stickerFragment, name);
        StickerFragment.getStickerView(stickerFragment).addBitmap(bitmap);
    }

    /**
     * 在滤镜选择
     *
     * @param index 指数
     */
    public void onFilterSelected(int index) {
        FilterFragment filterFragment = (FilterFragment) fragment;
        // Index 0 shows the unfiltered main bitmap and clears the stored filter bitmap instead of
        // running a filter; other indices start filtering through invokeSetFilter.
        if (index == 0) {
            filterFragment.mImgEditActivity.mImgView
                    .setImageBitmap(filterFragment.mImgEditActivity.getMainBit());
            FilterFragment.setFilterBitmap(filterFragment, null);
            return;
        }
        FilterFragment.invokeSetFilter(filterFragment, index);
    }
}
