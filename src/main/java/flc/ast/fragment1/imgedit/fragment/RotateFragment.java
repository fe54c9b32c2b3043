/*
 * Runs the rotate panel: the editor's image view is hidden and the activity's shared
 * RotateImageView shows the main bitmap. The rotation is driven by a 0 to 360 slider and three
 * buttons through separate listener objects. currentAngle is reset in onShow and reached by those
 * helpers through the static accessors. applyRotateImage saves only when the view holds a rotation
 * or a flip, showing a dialog and handing the work to a RotateCallback. backToMain shows the image
 * view again and hides the rotate view.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.view.View;

import flc.ast.databinding.FragmentEditImgRotateFcBinding;
import flc.ast.fragment1.imgedit.ImgEditActivity;
import flc.ast.fragment1.imgedit.RotateImageView;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;

import imageview.DisplayType;

/**
 * 旋转fragment
 */
public class RotateFragment extends BaseEditFragment<FragmentEditImgRotateFcBinding> {
    /**
     * Written into the editor's mode field by onShow.
     */
    public static final int INDEX = 4;
    public static final String TAG = "flc.ast.fragment1.imgedit.fragment.RotateFragment";

    private RotateImageView mRotateView;

    /**
     * The rotation in degrees set by the slider and the 90-degree button.
     */
    private int currentAngle = 0;

    public static RotateFragment newInstance() {
        return new RotateFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_img_rotate_fc;
    }

    private void saveRotateImage() {
        showDialog(getString(R.string.handling));
        // The dialog is shown before the work is queued.
        RxUtil.create(new RotateCallback(this));
    }

    // Static accessors used by the helper classes of this panel.
    public static RotateImageView getRotateView(RotateFragment fragment) {
        return fragment.mRotateView;
    }

    public static int getCurrentAngle(RotateFragment fragment) {
        return fragment.currentAngle;
    }

    public static void setCurrentAngle(RotateFragment fragment, int angle) {
        fragment.currentAngle = angle;
    }

    public void applyRotateImage() {
        // With an angle of 0 and neither flip set, nothing is saved, so an untouched image is not
        // reprocessed.
        if (mRotateView.rotateAngle > 0 || mRotateView.flipHorizontal || mRotateView.flipVertical) {
            saveRotateImage();
        }
    }

    @Override
    public void backToMain() {
        // Only swaps visibility back; the rotate view's angle and flips are left for the next
        // onShow to reset.
        mImgEditActivity.mode = ImgEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mRotateView.setVisibility(View.GONE);
        mImgEditActivity.showFunc();
    }

    @Override
    public void initView() {
        // The slider's progress is the angle in degrees.
        mDataBinding.sbRotate.setMax(360);
        mDataBinding.sbRotate.setProgress(0);
        mDataBinding.sbRotate.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        // The three buttons share one listener class, told apart by the 0, 1 and 2 passed with
        // them.
        mDataBinding.ivRotate90.setOnClickListener(new RotateClickListener(this, 0));
        mDataBinding.ivRotateLr.setOnClickListener(new RotateClickListener(this, 1));
        mDataBinding.ivRotateUd.setOnClickListener(new RotateClickListener(this, 2));
        // The rotate view belongs to the activity; onShow needs this field set, so it is assigned
        // before onShow runs.
        mRotateView = mImgEditActivity.mRotateView;

        onShow();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onShow() {
        // Each visit starts at 0 degrees, and the slider is set back to 0 to match.
        currentAngle = 0;
        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        // The plain image view is hidden because the rotate view draws the image in its place.
        mImgEditActivity.mImgView.setVisibility(View.GONE);
        mDataBinding.sbRotate.setProgress(0);

        RotateImageView rotateImageView = mImgEditActivity.mRotateView;
        // The rect is read after the bitmap is set and fitted to the screen, so the rotate view
        // starts at the image's on-screen rect.
        rotateImageView.setBitmap(mImgEditActivity.getMainBit(), mImgEditActivity.mImgView.getBitmapRect());
        // Clears the angle, flips and scale left on the shared view by an earlier visit, then
        // redraws it.
        rotateImageView.rotateAngle = 0;
        rotateImageView.flipVertical = false;
        rotateImageView.flipHorizontal = false;
        rotateImageView.scale = 1f;
        rotateImageView.invalidate();
        mImgEditActivity.mRotateView.setVisibility(View.VISIBLE);
    }
}
