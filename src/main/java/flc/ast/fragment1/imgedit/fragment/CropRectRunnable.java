/*
 * Resets the editor's crop frame to the bounds the image view reports for its bitmap at the moment
 * run executes.
 */
package flc.ast.fragment1.imgedit.fragment;

/**
 * 根据ImageView的图片区域设置裁剪框
 *
 * @param fragment 裁剪片段
 */
public record CropRectRunnable(CropFragment fragment) implements Runnable {

    @Override
    public void run() {
        fragment.mImgEditActivity.mCropView.setCropRect(fragment.mImgEditActivity.mImgView.getBitmapRect());
    }
}
