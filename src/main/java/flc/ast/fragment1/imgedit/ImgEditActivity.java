/*
 * Image-editing screen that reads an image path, theme and starting tool from its intent, styles
 * itself and builds a title bar, then starts TextImageTask behind a loading dialog. A horizontal
 * strip of FuncBean entries selects a tool; selecting one hides the strip and title bar, shows the
 * edit bar and swaps the matching edit fragment into the container. The fragments are created once
 * and cached, so their state survives switching between tools. The mode field decides which cached
 * fragment clickApply asks to apply its edit. Saving starts BeautyApplyTask behind a saving
 * dialog, and doSave, which must run off the main thread, writes mRetBitmap out as a JPEG.
 */
package flc.ast.fragment1.imgedit;

import app.callback.EventDispatcher;

import titlebar.TitleBarInitializer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.callback2.CallbackDispatcher;

import com.blankj.utilcode.util.FileUtils;
import com.hjq.bar.TitleBar;
import com.stark.imgedit.adapter.FuncAdapter;
import com.stark.imgedit.model.FuncBean;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import editaction.BeautyApplyTask;
import editaction.BeautyClickListener;
import editaction.TextImageTask;

import flc.ast.databinding.ActivityIeImgEditFcBinding;
import flc.ast.fragment1.camera.PicPreviewActivity;
import flc.ast.fragment1.imgedit.fragment.AddTextFragment;
import flc.ast.fragment1.imgedit.fragment.BaseEditFragment;
import flc.ast.fragment1.imgedit.fragment.BeautyFragment;
import flc.ast.fragment1.imgedit.fragment.ColorTuneFragment;
import flc.ast.fragment1.imgedit.fragment.CropFragment;
import flc.ast.fragment1.imgedit.fragment.FilterFragment;
import flc.ast.fragment1.imgedit.fragment.PaintFragment;
import flc.ast.fragment1.imgedit.fragment.RotateFragment;
import flc.ast.fragment1.imgedit.fragment.StickerFragment;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.constant.ThemeMode;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.WorkPathUtil;

import edittool.EditTool;

import imageview.DisplayType;

public class ImgEditActivity extends BaseNoModelActivity<ActivityIeImgEditFcBinding> {

    /**
     * These values are used as the FuncBean func ids in getFuncData and as the cases in clickApply
     * and showFragmentByFunc. getFuncByType also compares them with EditTool ordinals, so an
     * EditTool's ordinal must equal the constant of the tool it means.
     */
    public static final int MODE_NONE = 0;
    public static final int MODE_STICKERS = 1;
    public static final int MODE_FILTER = 2;
    public static final int MODE_CROP = 3;
    public static final int MODE_ROTATE = 4;
    public static final int MODE_TEXT = 5;
    public static final int MODE_PAINT = 6;
    public static final int MODE_BEAUTY = 7;
    public static final int MODE_COLOR_TUNE = 8;
    public static final int MODE_MOSAIC = 9;

    /**
     * clickApply switches on this value. With MODE_NONE, the starting value, no case matches and
     * applying does nothing.
     */
    public int mode = MODE_NONE;
    public ImageViewTouch mImgView;
    public StickerView mStickerView;

    public CropImageView mCropView;

    public RotateImageView mRotateView;

    public TextStickerView mTextStickerView;
    public CustomPaintView mPaintView;
    private EditTool mEditType = EditTool.MAIN;
    private ThemeMode mThemeMode = ThemeMode.NIGHT;
    private String mImgPath;
    /**
     * Current working image. setRetBitmap sets it, changeMainBitmap replaces it, and getMainBit
     * and doSave read it.
     */
    private Bitmap mRetBitmap;
    private StickerFragment mStickerFragment;
    private FilterFragment mFilterListFragment;
    private CropFragment mCropFragment;
    private RotateFragment mRotateFragment;
    private AddTextFragment mAddTextFragment;
    private PaintFragment mPaintFragment;
    private BeautyFragment mBeautyFragment;
    private ColorTuneFragment mColorTuneFragment;
    /**
     * Built lazily by getFuncData and then reused, so the strip's adapter and getFuncByType search
     * the same list instance.
     */
    private List<FuncBean> mFuncItems;

    private TitleBar mTitleBar;

    /**
     * see {@link #start(Context, String, ThemeMode, EditTool, Integer)}.
     */
    public static void start(Context context, String path, ThemeMode themeMode, EditTool editType) {
        start(context, path, themeMode, editType, null);
    }

    /**
     * @param context   Context.
     * @param path      the input image path.
     * @param themeMode if null, it will be {@link ThemeMode#LIGHT}.
     * @param editType  if null, it will be {@link EditTool#MAIN}.
     */
    public static void start(@NonNull Context context, String path, @Nullable ThemeMode themeMode, @Nullable EditTool editType,
                             @Nullable Integer requestCode) {
        Intent intent = new Intent(context, ImgEditActivity.class);
        intent.putExtra("path", path);
        // This default differs from initMyData's NIGHT fallback, so a launch made through this
        // method never shows the night theme unless it is asked for.
        if (themeMode == null) {
            themeMode = ThemeMode.LIGHT;
        }
        intent.putExtra("theme_mode", themeMode);

        if (editType == null) {
            editType = EditTool.MAIN;
        }
        intent.putExtra("type", editType);
        // A non-Activity context has no task to start into, so the activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (requestCode != null) {
            // A result can only be delivered to an Activity, so a request code given with any
            // other context is rejected with an exception.
            if (context instanceof Activity) {
                ((Activity) context).startActivityForResult(intent, requestCode);
            } else {
                throw new IllegalArgumentException(
                        "ImgEditActivity:start: the context param must be an instance of activity.");
            }
        } else {
            context.startActivity(intent);
        }
    }

    // Static accessors used by the helper classes of this screen.
    public static EditTool getEditType(ImgEditActivity activity) {
        // Each accessor forwards to a private member, so helper classes never touch the fields
        // directly.
        return activity.mEditType;
    }

    public static String getImgPath(ImgEditActivity activity) {
        return activity.mImgPath;
    }

    public static void setRetBitmap(ImgEditActivity activity, Bitmap bitmap) {
        activity.mRetBitmap = bitmap;
    }

    public static void performApply(ImgEditActivity activity) {
        activity.clickApply();
    }

    public static Uri performSave(ImgEditActivity activity) {
        // This calls doSave directly, so it has the same rule about staying off the main thread.
        return activity.doSave();
    }

    public static FuncBean findFuncByType(ImgEditActivity activity, EditTool type) {
        // Returns null when no entry's func equals the EditTool's ordinal.
        return activity.getFuncByType(type);
    }

    public static void startSave(ImgEditActivity activity) {
        activity.save();
    }

    public static void showFuncFragment(ImgEditActivity activity, FuncBean bean) {
        activity.showFragmentByFunc(bean);
    }

    private void clickApply() {
        // Each case calls the cached fragment for the current mode.
        switch (mode) {
            case MODE_STICKERS:
                mStickerFragment.applyStickers();
                break;
            case MODE_FILTER:
                mFilterListFragment.applyFilterImage();
                break;
            case MODE_CROP:
                mCropFragment.applyCropImage();
                break;
            case MODE_ROTATE:
                mRotateFragment.applyRotateImage();
                break;
            case MODE_TEXT:
                mAddTextFragment.applyTextImage();
                break;
            case MODE_PAINT:
                mPaintFragment.applyPaintImage();
                break;
            case MODE_BEAUTY:
                mBeautyFragment.applyBeauty();
                break;
            case MODE_COLOR_TUNE:
                mColorTuneFragment.applyColorTune();
                break;
        }
    }

    private void save() {
        // The saving dialog is shown before the task starts, so the user sees progress while the
        // JPEG is written.
        showDialog(getString(R.string.saving));
        RxUtil.create(new BeautyApplyTask(this));
    }

    /* 不可在主线程中调用 */
    @WorkerThread
    private Uri doSave() {
        Uri uri = null;
        try {
            // A fresh work-path file is used for each save, so earlier results are never
            // overwritten.
            String imgPath = WorkPathUtil.generateJpgFilePath();
            FileOutputStream fos = new FileOutputStream(imgPath);
            // The JPEG is written at quality 90. If compress returns false, no copy is made and
            // the method returns null.
            boolean compressed = mRetBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
            fos.close();
            if (compressed) {
                // The public copy's Uri is the result. It stays null on compress failure or on an
                // IOException.
                uri = FileP2pUtil.copyPrivateImgToPublic(this, imgPath);
            }
            // This runs after the copy and also when compress failed, so the work file never
            // outlives the call unless opening or closing it threw.
            FileUtils.delete(imgPath);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return uri;
    }

    private void showEdit(String text) {
        // Shows the tool name in the edit bar and hides the function strip and title bar; showFunc
        // reverses this.
        mDataBinding.tvEditName.setText(text);
        mDataBinding.funcLayout.setVisibility(View.GONE);
        mDataBinding.editLayout.setVisibility(View.VISIBLE);
        mTitleBar.setVisibility(View.GONE);
    }

    private void showFragment(BaseEditFragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container held, so only one edit tool is attached
        // at a time.
        transaction.replace(R.id.fl_fragment_container, fragment);
        transaction.commit();
    }

    private FuncBean getFuncByType(EditTool type) {
        // This is a linear scan in display order, and the first matching func wins.
        for (FuncBean bean : getFuncData()) {
            if (bean.getFunc() == type.ordinal()) {
                return bean;
            }
        }
        return null;
    }

    private List<FuncBean> getFuncData() {
        if (mFuncItems != null) {
            return mFuncItems;
        }
        mFuncItems = new ArrayList<>();
        // Insertion order here is the left-to-right order of the function strip, which does not
        // follow the numeric order of the mode constants.
        mFuncItems.add(new FuncBean(MODE_BEAUTY, getString(R.string.image_edit1), R.drawable.meiyan));
        mFuncItems.add(new FuncBean(MODE_TEXT, getString(R.string.image_edit2), R.drawable.wenzi));
        mFuncItems.add(new FuncBean(MODE_ROTATE, getString(R.string.image_edit7), R.drawable.xuanzhuan));
        mFuncItems.add(new FuncBean(MODE_CROP, getString(R.string.image_edit4), R.drawable.caijian));
        mFuncItems.add(new FuncBean(MODE_FILTER, getString(R.string.image_edit5), R.drawable.lvjing));
        mFuncItems.add(new FuncBean(MODE_STICKERS, getString(R.string.image_edit8), R.drawable.tiezhi));
        mFuncItems.add(new FuncBean(MODE_PAINT, getString(R.string.image_edit6), R.drawable.tuya));
        mFuncItems.add(new FuncBean(MODE_COLOR_TUNE, getString(R.string.image_edit3), R.drawable.colortune));
        mFuncItems.add(new FuncBean(MODE_MOSAIC, "马赛克", R.drawable.mosaic));
        return mFuncItems;
    }

    private void showStickerFragment() {
        // The first visit creates the fragment. Later visits reuse the cached instance and call
        // onShow before it is swapped back in; a fresh instance skips onShow.
        if (mStickerFragment == null) {
            mStickerFragment = StickerFragment.newInstance();
        } else {
            mStickerFragment.onShow();
        }
        showFragment(mStickerFragment);
    }

    private void showFilterListFragment() {
        if (mFilterListFragment == null) {
            mFilterListFragment = FilterFragment.newInstance();
        } else {
            mFilterListFragment.onShow();
        }
        showFragment(mFilterListFragment);
    }

    private void showCropFragment() {
        if (mCropFragment == null) {
            mCropFragment = CropFragment.newInstance();
        } else {
            mCropFragment.onShow();
        }
        showFragment(mCropFragment);
    }

    private void showRotateFragment() {
        if (mRotateFragment == null) {
            mRotateFragment = RotateFragment.newInstance();
        } else {
            mRotateFragment.onShow();
        }
        showFragment(mRotateFragment);
    }

    private void showAddTextFragment() {
        if (mAddTextFragment == null) {
            mAddTextFragment = AddTextFragment.newInstance();
        } else {
            mAddTextFragment.onShow();
        }
        showFragment(mAddTextFragment);
    }

    private void showPaintFragment() {
        if (mPaintFragment == null) {
            mPaintFragment = PaintFragment.newInstance();
        } else {
            mPaintFragment.onShow();
        }
        showFragment(mPaintFragment);
    }

    private void showBeautyFragment() {
        if (mBeautyFragment == null) {
            mBeautyFragment = BeautyFragment.newInstance();
        } else {
            mBeautyFragment.onShow();
        }
        showFragment(mBeautyFragment);
    }

    private void showColorTuneFragment() {
        if (mColorTuneFragment == null) {
            mColorTuneFragment = ColorTuneFragment.newInstance();
        } else {
            mColorTuneFragment.onShow();
        }
        showFragment(mColorTuneFragment);
    }

    private void showFragmentByFunc(FuncBean item) {
        // A null item is ignored. Otherwise the edit bar is shown before the fragment is swapped
        // in.
        if (item != null) {
            showEdit(item.getName());
            switch (item.getFunc()) {
                case MODE_STICKERS:
                    showStickerFragment();
                    break;
                case MODE_FILTER:
                    showFilterListFragment();
                    break;
                case MODE_CROP:
                    showCropFragment();
                    break;
                case MODE_ROTATE:
                    showRotateFragment();
                    break;
                case MODE_TEXT:
                    showAddTextFragment();
                    break;
                case MODE_PAINT:
                    showPaintFragment();
                    break;
                case MODE_BEAUTY:
                    showBeautyFragment();
                    break;
                case MODE_COLOR_TUNE:
                    showColorTuneFragment();
                    break;
            }
        }
    }

    /**
     * Undoes showEdit: brings the function strip and title bar back and hides the edit bar.
     */
    public void showFunc() {
        mDataBinding.funcLayout.setVisibility(View.VISIBLE);
        mDataBinding.editLayout.setVisibility(View.GONE);
        mTitleBar.setVisibility(View.VISIBLE);
    }

    /**
     * Ignored when either bitmap is null, so nothing replaces the image until the first load has
     * set mRetBitmap. Every accepted change also opens PicPreviewActivity, passing it a copy
     * through that class's static field (the preview recycles it when it closes).
     */
    public void changeMainBitmap(Bitmap newBit, boolean isRecycleOldBitmap) {

        if (newBit == null || mRetBitmap == null) {
            return;
        }

        mRetBitmap = newBit;
        // FIT_TO_SCREEN is set after the new bitmap, so any zoom left from the old image does not
        // carry over.
        mImgView.setImageBitmap(mRetBitmap);
        mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);

        // The copy is immutable ARGB_8888, so the preview's recycling never touches the bitmap
        // this screen keeps.
        PicPreviewActivity.mRetBitmap = mRetBitmap.copy(Bitmap.Config.ARGB_8888, false);
        startActivity(PicPreviewActivity.class);
    }

    public Bitmap getMainBit() {
        return mRetBitmap;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_ie_img_edit_fc;
    }

    @Override
    public void initView() {
        // initMyData must run first because initViewByMode reads mThemeMode, which it sets from
        // the intent.
        initMyData();
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.eventContainer);
        mImgView = mDataBinding.mainImage;
        mStickerView = mDataBinding.stickerPanel;

        mCropView = mDataBinding.cropPanel;

        mRotateView = mDataBinding.rotatePanel;

        mTextStickerView = mDataBinding.textStickerPanel;

        mPaintView = mDataBinding.paintPanel;

        initViewByMode(mThemeMode);
        // The loading dialog is shown just before the task starts, with the view fields already
        // bound.
        showDialog(getString(R.string.loading));
        RxUtil.create(new TextImageTask(this));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mDataBinding.rvFunc.setLayoutManager(linearLayoutManager);
        // The adapter receives the same cached list that getFuncByType searches.
        FuncAdapter funcAdapter = new FuncAdapter(getFuncData());
        funcAdapter.listener = new CallbackDispatcher(this, 14);
        mDataBinding.rvFunc.setAdapter(funcAdapter);

        // The cancel button is wired with argument 0 and the confirm button with 1.
        mDataBinding.ivCancel.setOnClickListener(new BeautyClickListener(this, 0));
        mDataBinding.ivConfirm.setOnClickListener(new BeautyClickListener(this, 1));
    }

    private void initViewByMode(ThemeMode themeMode) {
        // The root background is white for LIGHT and #202020 otherwise.
        if (themeMode == ThemeMode.LIGHT) {
            mDataBinding.getRoot().setBackgroundColor(Color.parseColor("#FFFFFF"));
            // The default initializer must be set before the TitleBar is constructed below, so the
            // new bar takes the themed style.
            TitleBar.setDefaultInitializer(new TitleBarInitializer(0));
        } else {
            mDataBinding.getRoot().setBackgroundColor(Color.parseColor("#202020"));
            TitleBar.setDefaultInitializer(new TitleBarInitializer(1));
        }
        mTitleBar = new TitleBar(this);
        mTitleBar.d.setText(mTitleBar.getResources().getString(R.string.ie_img_edit));
        mTitleBar.e.setText(mTitleBar.getResources().getString(R.string.save));
        mTitleBar.e.setTextColor(Color.parseColor("#FF0000"));
        mTitleBar.f.setVisibility(View.INVISIBLE);
        mTitleBar.b(new EventDispatcher(this, 17));
        // The bar is added at full width and wrap-content height to the title container.
        mDataBinding.titleContainer.addView(mTitleBar, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void initMyData() {
        Intent intent = getIntent();
        // With no intent, the field defaults stay in place: MAIN tool, NIGHT theme and a null
        // path.
        if (intent != null) {
            mImgPath = intent.getStringExtra("path");
            mEditType = (EditTool) intent.getSerializableExtra("type");
            // A missing type extra falls back to MAIN and a missing theme extra to NIGHT.
            if (mEditType == null) {
                mEditType = EditTool.MAIN;
            }
            mThemeMode = (ThemeMode) intent.getSerializableExtra("theme_mode");
            if (mThemeMode == null) {
                mThemeMode = ThemeMode.NIGHT;
            }
        }
        // The light theme asks for a light status bar, so the system draws dark icons over the
        // white background.
        if (mThemeMode == ThemeMode.LIGHT) {
            StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            StatusBarUtils.setStatusBarTranslate(this, View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void initData() {

    }
}
