/*
 * Shows a captured photo and saves it on request. Photo data arrives through static fields: a
 * PictureResult left by the camera listener is decoded here, otherwise an already made mRetBitmap
 * is shown. Back opens a confirm dialog instead of closing, saving runs through SavePicCallback,
 * which finishes the screen, and onDestroy recycles the static bitmaps and clears the result so a
 * later visit starts empty.
 */
package flc.ast.fragment1.camera;

import android.graphics.Bitmap;
import android.view.View;

import com.otaliastudios.cameraview.PictureResult;

import app.callback2.CallbackDispatcher;
import click.ClickDispatcher;
import app.callback.EventDispatcher;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityCkPicPreviewFcBinding;

import lhyp.xuno.xynb.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.BitmapUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PicPreviewActivity extends BaseAc<ActivityCkPicPreviewFcBinding> {

    public static PictureResult sPicResult;
    public static Bitmap mRetBitmap;
    public static Bitmap watermarkBitmap;
    public static float watermarkLeftRate;
    public static float watermarkTopRate;

    @Override
    public int onCreate() {
        return R.layout.activity_ck_pic_preview_fc;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.ev5Container);
        StatusBarUtils.setStatusBarTranslate(this);
        mDataBinding.backIcon.setOnClickListener(new ClickDispatcher(this, 12));
        mDataBinding.saveText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (sPicResult != null) {
            int width = sPicResult.getSize().getWidth();
            int height = sPicResult.getSize().getHeight();
            int screenWidth = DensityUtil.getWith(this);
            int screenHeight = DensityUtil.getHeight(this);
            // A picture with more pixels than the screen is decoded at screen size; for example
            // 4000x3000 (12,000,000) exceeds 1080x2340 (2,527,200), so 1080x2340 is requested.
            if (width * height > screenWidth * screenHeight) {
                width = screenWidth;
                height = screenHeight;
            }
            sPicResult.toBitmap(width, height, new EventDispatcher(this, 24));
        } else {
            if (mRetBitmap != null)
                mDataBinding.picImage.setImageBitmap(mRetBitmap);
        }
    }

    // Entry point used by the back button's click listener.
    public static void handleBackClick(PicPreviewActivity activity, View view) {
        activity.onBackButtonClick(view);
    }

    private void onBackButtonClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never closes the screen directly; the dialog's confirm
        // finishes it through this dispatcher's target.
        ExitHintDialog exitHintDialog = new ExitHintDialog(mContext);
        exitHintDialog.setListener(new CallbackDispatcher(this, 21));
        exitHintDialog.show();
    }

    private void savePic() {
        // Without a bitmap no dialog is shown and nothing is saved.
        if (mRetBitmap == null) return;
        showDialog(getString(R.string.saving));
        RxUtil.create(new SavePicCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivSave) {
            savePic();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The statics outlive the activity, so they are recycled and nulled here.
        BitmapUtil.recycle(mRetBitmap);
        mRetBitmap = null;
        BitmapUtil.recycle(watermarkBitmap);
        watermarkBitmap = null;
        // Cleared so a later launch without a new capture does not decode this result again.
        sPicResult = null;
    }
}
