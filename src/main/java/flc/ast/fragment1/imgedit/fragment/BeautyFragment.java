/*
 * Shows a two-slider beauty panel whose smoothing and whitening levels are turned into a preview
 * by a BeautySmoothCallback run through RxUtil. Releasing either slider calls doBeautyTask, and
 * the result kept in mRetBmp (written by the static setRetBmp) is what applyBeauty commits as the
 * activity's main bitmap. Two tabs toggle which slider is visible, and backToMain zeroes both
 * sliders, drops the stored result and restores the unedited main bitmap.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.SeekBar;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.databinding.FragmentEditImgBeautyFcBinding;
import flc.ast.fragment1.imgedit.ImgEditActivity;

import imageview.DisplayType;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;

public class BeautyFragment extends BaseEditFragment<FragmentEditImgBeautyFcBinding> implements SeekBar.OnSeekBarChangeListener
{
    public static final int INDEX = 7;

    /**
     * Latest preview result; null means there is nothing to apply, which applyBeauty reports with
     * a toast.
     */
    private Bitmap mRetBmp;

    public static BeautyFragment newInstance() {
        return new BeautyFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_img_beauty_fc;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.firstTab.setOnClickListener(v -> showFirstPanel(v));
        mDataBinding.secondTab.setOnClickListener(v -> showSecondPanel(v));

        mDataBinding.firstSeekBar.setOnSeekBarChangeListener(this);
        mDataBinding.secondSeekBar.setOnSeekBarChangeListener(this);
        onShow();
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        // The image is fitted to the screen and zoom is locked while the sliders are in use;
        // backToMain turns scaling back on.
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.mImgView.setScaleEnabled(false);
    }

    @Override
    public void backToMain() {
        // 重置进度
        mDataBinding.firstSeekBar.setProgress(0);
        mDataBinding.secondSeekBar.setProgress(0);
        // The last result goes with the sliders, so apply after returning has nothing stale to use.
        mRetBmp = null;
        mImgEditActivity.mode = ImgEditActivity.MODE_NONE;
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setVisibility(View.VISIBLE);
        mImgEditActivity.mImgView.setScaleEnabled(true);
        mImgEditActivity.showFunc();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Work starts only when the finger lifts, since onProgressChanged does nothing, so one
        // drag gives one task.
        doBeautyTask();
    }

    public void doBeautyTask() {
        // Both levels are read every time, so the task always combines the visible slider with the
        // hidden one's kept value.
        int smoothLevel = mDataBinding.firstSeekBar.getProgress();
        int whiteLevel = mDataBinding.secondSeekBar.getProgress();
        // With both at 0 the preview falls back to the main bitmap and the stored result is
        // cleared, so applyBeauty refuses; smooth 0 with white 30 still goes to the task.
        if (smoothLevel == 0 && whiteLevel == 0) {
            mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
            mRetBmp = null;
        } else {
            showDialog(getString(R.string.handling));
            RxUtil.create(new BeautySmoothCallback(this, smoothLevel, whiteLevel));
        }
    }

    public void applyBeauty() {
        if (mRetBmp == null) {
            ToastUtils.showShort("图片并未编辑修改，请先编辑修改！");
            return;
        }
        // mRetBmp is not cleared here, so a second apply without new edits passes the same bitmap
        // again.
        mImgEditActivity.changeMainBitmap(mRetBmp, true);
    }

    // Static accessors used by the helper classes of this panel.
    public static void setRetBmp(BeautyFragment fragment, Bitmap bitmap) {
        fragment.mRetBmp = bitmap;
    }

    /**
     * These forwarders let code outside the instance call the private tab switches.
     */
    public static void forwardShowFirstPanel(BeautyFragment fragment, View v) {
        fragment.showFirstPanel(v);
    }

    public static void forwardShowSecondPanel(BeautyFragment fragment, View v) {
        fragment.showSecondPanel(v);
    }

    /**
     * Shows only the smoothing slider; the whitening slider is hidden but keeps its progress.
     */
    private void showFirstPanel(View v) {
        mDataBinding.firstSeekBar.setVisibility(View.VISIBLE);
        mDataBinding.secondSeekBar.setVisibility(View.GONE);
    }

    private void showSecondPanel(View v) {
        mDataBinding.firstSeekBar.setVisibility(View.GONE);
        mDataBinding.secondSeekBar.setVisibility(View.VISIBLE);
    }

}
