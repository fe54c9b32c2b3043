/*
 * Binding implementation for the image editor layout, which has no bound variables. The code here
 * only ever writes 0 or 0x1 into mDirtyFlags. invalidateAll sets 0x1 and requests a rebind,
 * hasPendingBindings is true while any bit is set, and executeBindings resets the flags to 0
 * without binding any values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.CustomPaintView;
import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.fragment1.imgedit.RotateImageView;

import lhyp.xuno.xynb.R;

public class ActivityIeImgEditFcBindingImpl extends ActivityIeImgEditFcBinding  {

    /**
     * Pairs sixteen layout view ids with slot numbers 1 to 16.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_tb_container, 1);
        sViewsWithIds.put(R.id.rlEv1Container, 2);
        sViewsWithIds.put(R.id.imageViewTouch, 3);
        sViewsWithIds.put(R.id.stickerView, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
        sViewsWithIds.put(R.id.rotateImgView, 6);
        sViewsWithIds.put(R.id.txtStickerView, 7);
        sViewsWithIds.put(R.id.customPaintView, 8);
        sViewsWithIds.put(R.id.ll_func, 9);
        sViewsWithIds.put(R.id.rv_func, 10);
        sViewsWithIds.put(R.id.ll_edit, 11);
        sViewsWithIds.put(R.id.fl_fragment_container, 12);
        sViewsWithIds.put(R.id.rl_bottom_bar, 13);
        sViewsWithIds.put(R.id.iv_cancel, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.iv_apply, 16);
    }

    /**
     * Passes the fourteen editor views unchanged to the abstract base, which owns the public
     * fields. Adding a view means changing both signatures in step.
     */
    public ActivityIeImgEditFcBindingImpl(DataBindingComponent bindingComponent, View root,
            CropImageView cropImgView, CustomPaintView customPaintView, FrameLayout flFragmentContainer,
            ImageViewTouch imageViewTouch, ImageView ivApply, ImageView ivCancel, LinearLayout llEdit,
            LinearLayout llFunc, RelativeLayout rlBottomBar, RotateImageView rotateImgView, RecyclerView rvFunc,
            StickerView stickerView, TextView tvTitle, TextStickerView txtStickerView) {
        super(bindingComponent, root, cropImgView, customPaintView, flFragmentContainer, imageViewTouch, ivApply,
                ivCancel, llEdit, llFunc, rlBottomBar, rotateImgView, rvFunc, stickerView, tvTitle, txtStickerView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under this binding's lock, so it cannot interleave with the reset in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Only schedules a rebind; executeBindings runs later through the base class.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Tests for any set bit, not only 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so the id and the value are ignored and true is returned.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is the only answer.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This reset is the entire rebind, since no view property is set from data.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
