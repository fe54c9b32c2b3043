/*
 * Runs a camera screen on CameraView (view a), tied to this activity's lifecycle and limited to
 * picture sizes as wide as the screen. Top and bottom controls flip fields (torch, a 0 or 3 second
 * delay, auto-save, tap-to-snapshot, overlay visibility) and apply each change to the camera or
 * the views at once. mCameraOptions is stored through updateCameraOptions and cleared through
 * clearCameraOptions; brightness and exposure code return early while it is null. A capture goes
 * through snapshot, which either starts a countdown on view i or calls clickTakePicVideo directly.
 * The filter panel fragment is created on first use, and back closes it before leaving the screen.
 */
package flc.ast.fragment1.camera;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.controls.Mode;
import com.otaliastudios.cameraview.filter.Filter;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;

import app.callback.EventDispatcher;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCkCameraFcBinding;

import java.io.File;

import lhyp.xuno.xynb.R;

import listener.SeekBarListener;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

public class CameraActivity extends BaseAc<ActivityCkCameraFcBinding> {

    private static final String TAG = "CameraActivity";
    private CameraOptions mCameraOptions;
    boolean isShowDialog;
    boolean isAutoSave;
    boolean isOpenFlash;
    boolean isTouchSnapshot;
    int mDelayValue;
    private CameraFilterFragment mFilterFragment;

    @Override
    public int onCreate() {
        return R.layout.activity_ck_camera_fc;
    }

    @Override
    public void initView() {
        StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        initCameraView();
        initTopView();
        initBottomView();
        // The countdown's end reaches clickTakePicVideo through ReadyViewTask, which reads the
        // screen from this dispatcher.
        mDataBinding.i.setDelegate(new EventDispatcher(this, 25));
    }

    private void initCameraView() {
        mDataBinding.j.setOnClickListener(v -> hideOverlaysNow(v));
        mDataBinding.k.setOnClickListener(this);
        // Binding to the lifecycle lets CameraView open and close the camera with the activity; it
        // is told not to ask for permissions itself.
        mDataBinding.a.setLifecycleOwner(this);
        mDataBinding.a.setRequestPermissions(false);

        int width = DensityUtil.getWith(this);
        int height = DensityUtil.getHeight(this);
        // maxArea keeps sizes no larger than the screen area and the filter keeps only sizes
        // exactly as wide as the screen; both must hold. With a 1080x2340 screen, 1080x1920 passes
        // (2,073,600 ≤ 2,527,200), 1080x2400 fails on area, and 1440x1080 fails on width.
        SizeSelector maxSize = SizeSelectors.maxArea(width * height);
        SizeSelector screenWidthOnly =
                SizeSelectors.withFilter(size -> widthEquals(width, size));//根据宽度进行筛选
        SizeSelector combine = SizeSelectors.and(maxSize, screenWidthOnly);
        mDataBinding.a.setPictureSize(combine);

        mDataBinding.a.addCameraListener(new CameraEventListener(this));
    }

    private void initTopView() {
        mDataBinding.c.setOnClickListener(v -> onBackTapped(v));
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.n.setOnClickListener(this);
        mDataBinding.p.setOnClickListener(this);
        mDataBinding.q.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.m.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.o.setOnClickListener(this);
    }

    private void initBottomView() {
        // This replaces the listener initTopView gave view m, so its taps go straight to
        // clickBrightness instead of through onClickCallback; initTopView must run first or the
        // order flips.
        mDataBinding.m.setOnClickListener(v -> onBrightnessTapped(v));
        mDataBinding.l.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvFlash) {
            // The flag flips first so the selected look and the flash mode both read the new
            // value.
            isOpenFlash = !isOpenFlash;
            mDataBinding.p.setSelected(isOpenFlash);
            clickFlash();
        } else if (id == R.id.ivReverse) {
            clickSwitchCamera();
        } else if (id == R.id.tvDelay) {
            // Only two delay values exist: 0 becomes 3 and anything else becomes 0.
            mDelayValue = (mDelayValue == 0 ? 3 : 0);
            setDelayDrawTop();
        } else if (id == R.id.tvFilter) {
            clickFilter();
        } else if (id == R.id.ivMore) {
            // The More button toggles overlays j and k together; hideOverlaysNow resets the same
            // flag.
            isShowDialog = !isShowDialog;
            mDataBinding.j.setVisibility(isShowDialog ? View.VISIBLE : View.GONE);
            mDataBinding.k.setVisibility(isShowDialog ? View.VISIBLE : View.GONE);
        } else if (id == R.id.ivPicVideo) {
            snapshot();
        } else if (id == R.id.tvBrightness) {
            clickBrightness();
        } else if (id == R.id.ivSwitch) {
            isAutoSave = !isAutoSave;
            mDataBinding.g.setSelected(isAutoSave);
        } else if (id == R.id.tvTouchSnap) {
            isTouchSnapshot = !isTouchSnapshot;
            mDataBinding.q.setSelected(isTouchSnapshot);
            clickTap();
        }
    }

    // Static accessors used by the helper classes of this screen.
    public static void updateCameraOptions(CameraActivity activity, CameraOptions options) {
        activity.updateOnCameraOpened(options);
    }

    /**
     * Once cleared, clickBrightness and setExposureFraction do nothing until options are stored
     * again.
     */
    public static void clearCameraOptions(CameraActivity activity) {
        activity.mCameraOptions = null;
    }

    /**
     * Captures at once, skipping the delay check that snapshot makes.
     */
    public static void takePicVideo(CameraActivity activity) {
        activity.clickTakePicVideo();
    }

    public static void onBrightnessClick(CameraActivity activity, View view) {
        activity.onBrightnessTapped(view);
    }

    public static void goBack(CameraActivity activity, View view) {
        activity.onBackTapped(view);
    }

    public static void hideOverlays(CameraActivity activity, View view) {
        activity.hideOverlaysNow(view);
    }

    public static void applyFilter(CameraActivity activity, Filter filter) {
        activity.applyFilterNow(filter);
    }

    public static void applyExposure(CameraActivity activity, float fraction) {
        activity.setExposureFraction(fraction);
    }

    private void clickFilter() {
        showOrHideFilterFragment(true);
    }


    private void clickFlash() {
        // TORCH keeps the light on continuously rather than firing only at capture.
        mDataBinding.a.setFlash(isOpenFlash ? Flash.TORCH : Flash.OFF);
    }

    private void clickSwitchCamera() {
        if (mDataBinding.a.getFacing() == Facing.BACK) {
            mDataBinding.a.setFacing(Facing.FRONT);
        } else {
            mDataBinding.a.setFacing(Facing.BACK);
        }
    }

    private void setDelayDrawTop() {
        mDataBinding.n.setSelected(mDelayValue != 0);
        Drawable drawable = getResources().getDrawable(mDelayValue == 0 ? R.drawable.aayanshipaishe2 : R.drawable.aayanshi3s1);
        mDataBinding.n.setText(mDelayValue == 0 ? R.string.delay_close : R.string.delay_three_s);
        mDataBinding.n.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void snapshot() {
        // With a delay, the countdown view gets its starting count and the task is posted to that
        // view's queue; capture happens later, when the count runs out.
        if (mDelayValue != 0) {
            mDataBinding.i.initialCount = mDelayValue;
            mDataBinding.i.post(new ReadyViewTask(mDataBinding.i, 0));
        } else {
            clickTakePicVideo();
        }
    }

    private void clickTakePicVideo() {
        // In picture mode a tap during a capture is ignored; in video mode a tap while recording
        // stops it, so the same button starts and stops video. Both paths use the snapshot
        // variants, which capture from the preview stream.
        if (mDataBinding.a.getMode() == Mode.PICTURE) {
            if (mDataBinding.a.isTakingPicture()) {
                return;
            }
            mDataBinding.a.takePictureSnapshot();
        } else {
            if (mDataBinding.a.isTakingVideo()) {
                mDataBinding.a.stopVideo();
                return;
            }
            // A null path means no recording starts and the tap has no effect.
            String videoPath = WorkPathUtil.generateVideoFilePath(null);
            if (videoPath != null) {
                mDataBinding.a.takeVideoSnapshot(new File(videoPath));
            }
        }
    }

    private void clickBrightness() {
        // Before the camera has opened there are no options, so the tap is ignored without a
        // message.
        if (mCameraOptions == null) return;
        if (!mCameraOptions.isExposureCorrectionSupported()) {
            ToastUtils.showShort(R.string.not_support_exposure_adjust_tip);
            return;
        }

        // The exposure slider l and the overlay j are shown or hidden together.
        if (mDataBinding.l.getVisibility() == View.VISIBLE) {
            mDataBinding.l.setVisibility(View.GONE);
            mDataBinding.j.setVisibility(View.GONE);
        } else {
            mDataBinding.l.setVisibility(View.VISIBLE);
            mDataBinding.j.setVisibility(View.VISIBLE);
        }
    }

    private void clickTap() {
        if (isTouchSnapshot) {
            // Tapping the preview then takes a picture snapshot; turning the option off removes
            // the tap mapping altogether.
            mDataBinding.a.mapGesture(Gesture.TAP, GestureAction.TAKE_PICTURE_SNAPSHOT);
        } else {
            mDataBinding.a.clearGesture(Gesture.TAP);
        }
    }


    private void onBackTapped(View view) {
        onBackPressed();
    }

    private void applyFilterNow(Filter filter) {
        mDataBinding.a.setFilter(filter);
    }

    /**
     * Maps the slider's fraction (0..1) onto the camera's exposure-correction range; does nothing
     * before the camera has opened.
     */
    private void setExposureFraction(float fraction) {
        if (mCameraOptions == null) return;
        float min = mCameraOptions.getExposureCorrectionMinValue();
        float max = mCameraOptions.getExposureCorrectionMaxValue();
        // Linear mapping from fraction to correction: with min -2, max 2 and fraction 0.25 the
        // value is -2 + 4 * 0.25 = -1.
        mDataBinding.a.setExposureCorrection(min + (max - min) * fraction);
    }

    private void onBrightnessTapped(View view) {
        clickBrightness();
    }

    private void hideOverlaysNow(View view) {
        // Resetting the flag keeps the next More tap in step, so it shows the overlays again
        // instead of hiding them.
        isShowDialog = false;
        mDataBinding.j.setVisibility(View.GONE);
        mDataBinding.k.setVisibility(View.GONE);
        mDataBinding.l.setVisibility(View.GONE);
    }

    private void updateOnCameraOpened(CameraOptions newOptions) {
        mCameraOptions = newOptions;
        // Logs the supported picture aspect ratios at error level each time options arrive.
        Log.e(TAG, "updateOnCameraOpened: " + newOptions.getSupportedPictureAspectRatios().toString());
    }

    /**
     * Showing swaps view h for container b; the fragment is built and wired to applyFilterNow only
     * once, then shown if still attached or added again. Hiding removes it rather than hiding it,
     * so the next show goes through the add path with the same instance.
     */
    private void showOrHideFilterFragment(boolean isShow) {
        if (isShow) {
            mDataBinding.h.setVisibility(View.GONE);
            mDataBinding.b.setVisibility(View.VISIBLE);
            if (mFilterFragment == null) {
                mFilterFragment = new CameraFilterFragment();
                mFilterFragment.setListener(filter -> applyFilterNow(filter));
                FragmentUtils.add(getSupportFragmentManager(), mFilterFragment, R.id.fl_fragment);
            } else {
                if (mFilterFragment.isAdded()) {
                    FragmentUtils.show(mFilterFragment);
                } else {
                    FragmentUtils.add(getSupportFragmentManager(), mFilterFragment, R.id.fl_fragment);
                }
            }
        } else {
            mDataBinding.h.setVisibility(View.VISIBLE);
            mDataBinding.b.setVisibility(View.GONE);
            if (mFilterFragment != null && mFilterFragment.isAdded()) {
                FragmentUtils.remove(mFilterFragment);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back button hides filters or exits.
        if (mFilterFragment != null && mFilterFragment.isAdded()) {
            // Hiding removes the fragment, so the next back press skips this branch and leaves the
            // screen.
            showOrHideFilterFragment(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * Exact width match used by the picture-size filter.
     */
    private static boolean widthEquals(int width, Size size) {
        return size.getWidth() == width;
    }

}
