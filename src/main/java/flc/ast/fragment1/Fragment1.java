/*
 * Builds the tools home page: it makes itself the click handler for nine bound views, sizes view a
 * from the screen width, and routes taps by view id. Each of the eight tool ids first asks for the
 * storage permission through StoragePermissionCallback, handing it a lambda that takes a path list
 * and opens the editor on that list's first path with one EditTool constant through DimenUtil.k.
 * The camera id instead asks for camera and storage permission together and hands off to
 * CameraPermissionCallback, with no path list involved.
 */
package flc.ast.fragment1;

import util.DimenUtil;

import android.Manifest;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import permission.CameraPermissionCallback;
import permission.PermissionRunnable;
import permission.StoragePermissionCallback;

import com.blankj.utilcode.util.ScreenUtils;

import flc.ast.databinding.Fragment1Binding;

import java.util.ArrayList;

import lhyp.xuno.xynb.R;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

import edittool.EditTool;

/**
 * 工具.一级页面
 */
public class Fragment1 extends BaseNoModelFragment<Fragment1Binding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_1;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent5(getActivity(), mDataBinding.b);
        mDataBinding.a.setOnClickListener(this);
        mDataBinding.c.setOnClickListener(this);
        mDataBinding.d.setOnClickListener(this);
        mDataBinding.e.setOnClickListener(this);
        mDataBinding.f.setOnClickListener(this);
        mDataBinding.g.setOnClickListener(this);
        mDataBinding.h.setOnClickListener(this);
        mDataBinding.i.setOnClickListener(this);
        mDataBinding.j.setOnClickListener(this);

        int screenWidth = ScreenUtils.getScreenWidth();
        // Both sides scale with screen width by the same 414 base, so the box keeps a 394:276
        // ratio on any screen; e.g. width 1080 gives 1080*394/414 = 1027 (integer division drops
        // the fraction) by 1080*276/414 = 720. Multiplying before dividing keeps the precision
        // that dividing first would lose.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(screenWidth * 394 / 414, screenWidth * 276 / 414);
        layoutParams.gravity = Gravity.RIGHT;
        mDataBinding.a.setLayoutParams(layoutParams);
    }

    @Override
    public void initData() {

    }

    /**
     * Wraps a tool launch so it runs only through the storage-permission callback; the request
     * text comes from the storage_permission string.
     */
    private void withStoragePermission(PermissionRunnable action) {
        StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.storage_permission)).callback(new StoragePermissionCallback(this, action)).request();
    }

    @Override
    public void onClickCallback(View v) {
        // Ids not matched below fall through and do nothing.
        int id = v.getId();
        if (id == R.id.tv1) {
            withStoragePermission(pathList -> launchBeauty(pathList));
        } else if (id == R.id.tv2) {
            withStoragePermission(pathList -> launchAddText(pathList));
        } else if (id == R.id.tv3) {
            withStoragePermission(pathList -> launchColorTune(pathList));
        } else if (id == R.id.tv4) {
            withStoragePermission(pathList -> launchCrop(pathList));
        } else if (id == R.id.tv5) {
            withStoragePermission(pathList -> launchFilter(pathList));
        } else if (id == R.id.tv6) {
            withStoragePermission(pathList -> launchPaint(pathList));
        } else if (id == R.id.tv7) {
            withStoragePermission(pathList -> launchRotate(pathList));
        } else if (id == R.id.tv8) {
            withStoragePermission(pathList -> launchSticker(pathList));
        } else if (id == R.id.ivCamera) {
            // Camera taps request the camera permission plus the same storage permission in one
            // request, with its own explanatory text.
            StkPermissionHelper.permission(Manifest.permission.CAMERA, "stark.permission.ACCESS_IMAGE_VIDEO").reqPermissionDesc(getString(R.string.camera_storage_permission)).callback(new CameraPermissionCallback(this)).request();
        }
    }

    /**
     * Each launch helper uses only the first path and assumes the list holds at least one; an
     * empty list would throw IndexOutOfBoundsException at get(0).
     */
    private void launchCrop(ArrayList<String> pathList) {
        DimenUtil.k(mContext, pathList.get(0), EditTool.CROP);
    }

    private void launchRotate(ArrayList<String> pathList) {
        DimenUtil.k(mContext, pathList.get(0), EditTool.ROTATE);
    }

    private void launchBeauty(ArrayList<String> pathList) {
        DimenUtil.k(mContext, pathList.get(0), EditTool.BEAUTY);
    }

    private void launchFilter(ArrayList<String> pathList) {
        DimenUtil.k(mContext, pathList.get(0), EditTool.FILTER);
    }

    private void launchColorTune(ArrayList<String> pathList) {
        DimenUtil.k(mContext, pathList.get(0), EditTool.COLOR_TUNE);
    }

    private void launchPaint(ArrayList<String> pathList) {
        DimenUtil.k(mContext, pathList.get(0), EditTool.PAINT);
    }

    private void launchSticker(ArrayList<String> pathList) {
        DimenUtil.k(mContext, pathList.get(0), EditTool.STICKER);
    }

    private void launchAddText(ArrayList<String> pathList) {
        DimenUtil.k(mContext, pathList.get(0), EditTool.ADD_TEXT);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
