/*
 * Hosts the crop screen by supplying a title, a player fragment with its cut frame shown, and a
 * CropOperationFragment wired back to this activity. getCropRect turns the cut frame's on-screen
 * selection into pixel coordinates of the original video. The result is a Rect whose right and
 * bottom hold width and height, which is the form the crop fragment passes to EpVideo.crop.
 */
package flc.ast.fragment2.videoedit.crop;

import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import cropsupport.CropListener;
import cropsupport.CropListenerImpl;

import flc.ast.fragment2.videoedit.BaseVideoEditActivity;
import flc.ast.fragment2.videoedit.VideoPlayFragment;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.CutView;

public class VideoCropActivity extends BaseVideoEditActivity {
    /**
     * Wraps this activity so that the crop fragment can reach it back through CropListenerImpl's
     * activity field.
     */
    private CropListener mListener = new CropListenerImpl(this);

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        CropOperationFragment cropOperationFragment = new CropOperationFragment();
        cropOperationFragment.setListener(mListener);
        return cropOperationFragment;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_video_crop);
    }

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        VideoPlayFragment videoPlayFragment = new VideoPlayFragment();
        // The cut frame must be shown, because getCropValueInfo reads the selection from this
        // fragment's CutView.
        videoPlayFragment.setShowCutView(true);
        return videoPlayFragment;
    }

    public static Rect getCropRect(VideoCropActivity activity) {
        return activity.getCropValueInfo();
    }

    // 获取裁剪范围
    private Rect getCropValueInfo() {
        VideoPlayFragment videoPlayFragment = (VideoPlayFragment) mVideoPlayFragment;
        CutView cutView = videoPlayFragment.getCutView();
        float[] cutArr = cutView.getCutArr();

        float leftValue = cutArr[0];
        float topValue = cutArr[1];
        float rightValue = cutArr[2];
        float bottomValue = cutArr[3];

        int rectWidth = cutView.getRectWidth();
        int rectHeight = cutView.getRectHeight();

        // The corners are divided by the frame rectangle's size to get fractions, so the result
        // does not depend on the on-screen size; for example, cutArr 100, 50, 300, 250 in a
        // 400x500 frame gives left 0.25 and top 0.1.
        float rectLeftPercent = leftValue / rectWidth;
        float rectTopPercent = topValue / rectHeight;

        // Width is the right fraction minus the left: 300/400 - 0.25 = 0.5, and height is 250/500
        // - 0.1 = 0.4.
        float rectWidthPercent = rightValue / rectWidth - rectLeftPercent;
        float rectHeightPercent = bottomValue / rectHeight - rectTopPercent;

        // 映射到视频宽高
        int cropWidth = (int) (rectWidthPercent * videoPlayFragment.getVideoOriWidth());
        int cropHeight = (int) (rectHeightPercent * videoPlayFragment.getVideoOriHeight());

        // The int casts truncate toward zero; for a 1920x1080 video the example gives width 960,
        // height 432, left 480 and top 108.
        int cropLeft = (int) (rectLeftPercent * videoPlayFragment.getVideoOriWidth());

        int cropTop = (int) (rectTopPercent * videoPlayFragment.getVideoOriHeight());
        // 剪裁范围
        return new Rect(cropLeft, cropTop, cropWidth, cropHeight);
    }
}
