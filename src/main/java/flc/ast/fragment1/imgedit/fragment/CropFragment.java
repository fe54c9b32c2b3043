/*
 * Runs the crop panel: a horizontal list of fixed aspect ratios drives the activity's shared
 * CropImageView, which sits over the image view. initView sets up the list through a CropAdapter
 * whose callback is an ImgEditCallbacks holding this fragment. onShow selects the first ratio,
 * fits the main bitmap with zoom locked and posts a CropRectRunnable to the image view, so it runs
 * later on the UI thread. applyCropImage runs a CropCallback through RxUtil behind a progress
 * dialog, and backToMain hides the crop view and resets its rectangle to the image bounds with
 * ratio -1.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.imgedit.adapter.CropAdapter;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.widget.RecycleViewDivider;

import flc.ast.databinding.FragmentEditImgCropFcBinding;
import flc.ast.fragment1.imgedit.ImgEditActivity;

import imageview.DisplayType;

import java.util.ArrayList;
import java.util.List;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.RxUtil;

public class CropFragment extends BaseEditFragment<FragmentEditImgCropFcBinding>
{

    public static final String TAG = "flc.ast.fragment1.imgedit.fragment.CropFragment";
    public static final int INDEX = 3;

    /**
     * Shared by every instance; the first entry, ratio -1, is labelled as none, and the others
     * store the first number over the second, e.g. 3:4 gives 0.75.
     */
    private static List<RatioItem> dataList = new ArrayList<>();

    static {
        dataList.add(new RatioItem("无", -1f, R.drawable.crop_source));
        dataList.add(new RatioItem("1:1", 1 / 1f, R.drawable.crop_1v1));
        dataList.add(new RatioItem("1:2", 1 / 2f, R.drawable.crop_1v2));
        dataList.add(new RatioItem("1:3", 1 / 3f, R.drawable.crop_1v3));

        dataList.add(new RatioItem("2:3", 2 / 3f, R.drawable.crop_2v3));
        dataList.add(new RatioItem("3:4", 3 / 4f, R.drawable.crop_3v4));

        dataList.add(new RatioItem("2:1", 2 / 1f, R.drawable.crop_2v1));
        dataList.add(new RatioItem("3:1", 3 / 1f, R.drawable.crop_3v1));
        dataList.add(new RatioItem("3:2", 3 / 2f, R.drawable.crop_3v2));
        dataList.add(new RatioItem("4:3", 4 / 3f, R.drawable.crop_4v3));
    }

    private CropAdapter cropAdapter;
    
    /**
     * Taken from the activity in initView and public, so other classes can reach it.
     */
    public CropImageView mCropView;

    public static CropFragment newInstance() {
        return new CropFragment();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_edit_img_crop_fc;
    }

    @Override
    public void initData() {
        
    }

    @Override
    public void initView() {
        mCropView = mImgEditActivity.mCropView;//裁剪View

        mDataBinding.rvRatio.setLayoutManager(new LinearLayoutManager(mImgEditActivity, LinearLayoutManager.HORIZONTAL, false));
        // 16dp spacing converted to pixels and drawn in a fully transparent colour, so it only
        // adds gaps.
        mDataBinding.rvRatio.addItemDecoration(new RecycleViewDivider(mImgEditActivity, DensityUtil.dip2px(mImgEditActivity, 16), Color.parseColor("#00ffffff")));
        cropAdapter = new CropAdapter(dataList);
        // Ratio taps go to ImgEditCallbacks, which holds this fragment.
        cropAdapter.callback = new ImgEditCallbacks(this);
        mDataBinding.rvRatio.setAdapter(cropAdapter);
        onShow();
    }

    @Override
    public void onShow() {
        mImgEditActivity.mode = INDEX;
        // The adapter exists only after initView builds it, so any earlier call skips the reset to
        // position 0.
        if (cropAdapter != null) {//设置默认
            cropAdapter.selectedPos = 0;
            cropAdapter.notifyDataSetChanged();
        }
        mImgEditActivity.mCropView.setVisibility(View.VISIBLE);
        mImgEditActivity.mImgView.setImageBitmap(mImgEditActivity.getMainBit());
        // Fitting to screen and disabling scaling keep the image still under the crop frame;
        // backToMain turns scaling back on.
        mImgEditActivity.mImgView.setDisplayType(DisplayType.FIT_TO_SCREEN);
        mImgEditActivity.mImgView.setScaleEnabled(false);
        mImgEditActivity.mImgView.post(new CropRectRunnable(this));
    }

    @Override
    public void backToMain() {
        mImgEditActivity.mode = ImgEditActivity.MODE_NONE;
        mCropView.setVisibility(View.GONE);
        mImgEditActivity.mImgView.setScaleEnabled(true);
        // Resets the crop frame to the whole image rectangle with ratio -1, matching the first
        // list entry.
        mCropView.setRatioCropRect(mImgEditActivity.mImgView.getBitmapRect(), -1);
        mImgEditActivity.showFunc();
    }

    public void applyCropImage() {
        showDialog(getString(R.string.handling));
        // Cropping runs in a CropCallback handed to RxUtil, after the progress dialog is shown.
        RxUtil.create(new CropCallback(this));
    }
}
