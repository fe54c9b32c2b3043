/*
 * Previews brightness, saturation and contrast changes on the activity's main bitmap, with one
 * CenterSeekBar per setting and a radio group choosing which bar is visible. Each bar's integer
 * progress is mapped linearly into its ColorTuneRange, stored in a field, and all three values go
 * to BitmapColorTuner.tune against the main bitmap, so changes never pile up. The newest result
 * lives in mRetBitmap and the one it replaces is recycled; applyColorTune commits it, while
 * backToMain recycles it and restores the main bitmap.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.RadioGroup;

import bitmaputil.BitmapColorTuner;

import com.stark.imgedit.model.ColorTuneRange;
import com.stark.imgedit.view.CenterSeekBar;

import flc.ast.databinding.FragmentEditImgColorTuneFcBinding;
import flc.ast.fragment1.imgedit.ImgEditActivity;

import imageview.DisplayType;

import lhyp.xuno.xynb.R;

public class ColorTuneFragment extends BaseEditFragment<FragmentEditImgColorTuneFcBinding> {
    public static final int INDEX = 8;

    /**
     * Neutral starting values, 1.0 for brightness and saturation and 0.0 for contrast; onShow
     * restores these same numbers.
     */
    private float mBrightness = 1.0f;
    private float mSaturation = 1.0f;
    private float mContrast = 0.0f;

    /**
     * Current preview; every recycle in this class skips it when it is the same object as the main
     * bitmap.
     */
    private Bitmap mRetBitmap;

    public static ColorTuneFragment newInstance() {
        return new ColorTuneFragment();
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_edit_img_color_tune_fc;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mDataBinding.sbBrightness.setMThumbRadius(24);
        mDataBinding.sbSaturation.setMThumbRadius(24);
        mDataBinding.sbContrast.setMThumbRadius(24);

        // The finish flag is ignored, so the image is re-tuned on every progress step, not only on
        // release.
        mDataBinding.sbBrightness.progressListener = (centerSeekBar, progress, finish) -> updateBrightness(progress);
        mDataBinding.sbSaturation.progressListener = (centerSeekBar, progress, finish) -> updateSaturation(progress);
        mDataBinding.sbContrast.progressListener = (centerSeekBar, progress, finish) -> updateContrast(progress);

        mDataBinding.rgTune.setOnCheckedChangeListener((group, checkedId) -> updateMode(group, checkedId));

        //默认选中第一个
        mDataBinding.rbBrightness.setChecked(true);
        onShow();
    }

    /**
     * Inverse of calSeekBarRealValue: takes the value's fraction of the range and scales it onto
     * the bar's progress span. With range min 0 and span 2 on a 0..100 bar, value 1.0 gives
     * fraction 0.5 and progress 50.
     */
    private int calSeekBarProgress(CenterSeekBar seekBar, float realVal, ColorTuneRange range) {
        float min = range.getMin();
        float span = range.getRange();

        float fraction = (realVal - min) / span;

        int seekBarRange = seekBar.getMaxProgress() - seekBar.getMinProgress();

        // The (int) cast truncates toward zero, so a position between two steps drops to the lower
        // one for positive progress.
        return (int) (seekBar.getMinProgress() + fraction * seekBarRange);
    }

    /**
     * Maps progress back linearly as min + (progress - minProgress) / barSpan * span. With a
     * -100..100 bar and range min 0, span 2, progress 0 gives diff 100, fraction 0.5 and value
     * 1.0.
     */
    private float calSeekBarRealValue(CenterSeekBar seekBar, int progress, ColorTuneRange range) {
        float min = range.getMin();
        float span = range.getRange();

        int seekBarRange = seekBar.getMaxProgress() - seekBar.getMinProgress();

        int diff = progress - seekBar.getMinProgress();
        // The 1.0f factor forces float division; integer division would give a fraction of 0 for
        // every position below the maximum.
        float fraction = diff * 1.0f / seekBarRange;
        float delta = fraction * span;
        return min + delta;
    }

    // Static accessors used by ColorTuneProgressListener.
    public static void forwardBrightnessChange(ColorTuneFragment fragment, int progress) {
        fragment.updateBrightness(progress);
    }

    public static void forwardSaturationChange(ColorTuneFragment fragment, int progress) {
        fragment.updateSaturation(progress);
    }

    public static void forwardContrastChange(ColorTuneFragment fragment, int progress) {
        fragment.updateContrast(progress);
    }

    /**
     * Each update recomputes only its own field, then re-tunes with all three current values.
     */
    private void updateBrightness(int progress) {
        mBrightness = calSeekBarRealValue(mDataBinding.sbBrightness, progress, ColorTuneRange.BRIGHTNESS);
        updateImageViewBitmap();
    }

    private void updateSaturation(int progress) {
        mSaturation = calSeekBarRealValue(mDataBinding.sbSaturation, progress, ColorTuneRange.SATURATION);
        updateImageViewBitmap();
    }

    private void updateContrast(int progress) {
        mContrast = calSeekBarRealValue(mDataBinding.sbContrast, progress, ColorTuneRange.CONTRAST);
        updateImageViewBitmap();
    }

    private void updateMode(RadioGroup group, int checkedId) {
        //需要全部移除，再根据条件去加
        mDataBinding.sbBrightness.setVisibility(View.GONE);
        mDataBinding.sbSaturation.setVisibility(View.GONE);
        mDataBinding.sbContrast.setVisibility(View.GONE);
        // An id matching none of the three buttons leaves every bar hidden.
        if (checkedId == mDataBinding.rbBrightness.getId()) {
            mDataBinding.sbBrightness.setVisibility(View.VISIBLE);
        } else if (checkedId == mDataBinding.rbSaturation.getId()) {
            mDataBinding.sbSaturation.setVisibility(View.VISIBLE);
        } else if (checkedId == mDataBinding.rbContrast.getId()) {
            mDataBinding.sbContrast.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // Starts with no preview, so applyColorTune does nothing until a bar moves.
        mRetBitmap = null;

        mBrightness = 1.0f;
        mSaturation = 1.0f;
        mContrast = 0.0f;

        CenterSeekBar brightnessSeekBar = mDataBinding.sbBrightness;
        // Bars are placed from the neutral values so their thumbs match the three fields reset
        // above.
        brightnessSeekBar.setProgressValue(calSeekBarProgress(brightnessSeekBar, 1.0f, ColorTuneRange.BRIGHTNESS));

        CenterSeekBar saturationSeekBar = mDataBinding.sbSaturation;
        saturationSeekBar.setProgressValue(calSeekBarProgress(saturationSeekBar, mSaturation, ColorTuneRange.SATURATION));

        CenterSeekBar contrastSeekBar = mDataBinding.sbContrast;
        contrastSeekBar.setProgressValue(calSeekBarProgress(contrastSeekBar, mContrast, ColorTuneRange.CONTRAST));
    }

    private void updateImageViewBitmap() {
        // Always tunes from the main bitmap, never from the last preview, so moving brightness
        // twice does not stack the effect.
        Bitmap newBitmap = BitmapColorTuner.tune(mImgEditActivity.getMainBit(), mBrightness, mSaturation, mContrast);
        // The old preview is kept until the new one is on screen, so the view is never left
        // holding a recycled bitmap.
        Bitmap recycleBitmap = mRetBitmap;
        mRetBitmap = newBitmap;
        // If tune returns null, mRetBitmap becomes null so apply does nothing, and the view keeps
        // the old bitmap, which is then not recycled.
        if (mRetBitmap != null) {
            mImgEditActivity.mImgView.setImageBitmap(mRetBitmap);
            // The main bitmap is never recycled here, since the activity still uses it.
            if (null != recycleBitmap && !recycleBitmap.isRecycled() && recycleBitmap != mImgEditActivity.getMainBit()) {
                recycleBitmap.recycle();
            }
        }
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = ImgEditActivity.MODE_NONE;
        // The main bitmap goes back into the view before the preview is recycled below, so the
        // view never shows a recycled bitmap.
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.showFunc();

        if (mRetBitmap != null) {
            if (mRetBitmap != mImgEditActivity.getMainBit()) {
                if(!mRetBitmap.isRecycled()){
                    mRetBitmap.recycle();
                }
            }
            mRetBitmap = null;
        }
    }

    public void applyColorTune() {
        if (mRetBitmap == null) {
            // No bar has moved since onShow, or tune returned null: nothing is committed and no
            // message is shown.
            return;
        }
        // mRetBitmap stays referenced afterwards; if it became the main bitmap, the identity
        // checks in backToMain keep it from being recycled.
        mImgEditActivity.changeMainBitmap(mRetBitmap, true);
    }

}
