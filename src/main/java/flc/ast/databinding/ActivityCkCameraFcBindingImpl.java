/*
 * Data binding implementation for the camera layout. It holds no variables, so its only state is
 * mDirtyFlags, where bit 0x1 means a full rebind is pending. invalidateAll sets that bit and asks
 * for a rebind, hasPendingBindings reports it, and executeBindings clears it without writing any
 * view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.fragment1.camera.ReadyView;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityCkCameraFcBindingImpl extends ActivityCkCameraFcBinding  {

    /**
     * Pairs each layout view id with a slot number, counting from 1 to 19 with no gaps.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
        sViewsWithIds.put(R.id.ivReverse, 3);
        sViewsWithIds.put(R.id.rlCamera, 4);
        sViewsWithIds.put(R.id.cameraView, 5);
        sViewsWithIds.put(R.id.tvBrightnessValue, 6);
        sViewsWithIds.put(R.id.readyView, 7);
        sViewsWithIds.put(R.id.rlDialogAll, 8);
        sViewsWithIds.put(R.id.rlMore, 9);
        sViewsWithIds.put(R.id.tvDelay, 10);
        sViewsWithIds.put(R.id.tvTouchSnap, 11);
        sViewsWithIds.put(R.id.tvFlash, 12);
        sViewsWithIds.put(R.id.ivSwitch, 13);
        sViewsWithIds.put(R.id.rsb_brightness, 14);
        sViewsWithIds.put(R.id.ll_camera_bottom_ctrl, 15);
        sViewsWithIds.put(R.id.tvBrightness, 16);
        sViewsWithIds.put(R.id.ivPicVideo, 17);
        sViewsWithIds.put(R.id.tvFilter, 18);
        sViewsWithIds.put(R.id.fl_fragment, 19);
    }

    /**
     * Receives views that were already found and hands them straight to the abstract base, which
     * keeps them in public fields. A new view needs a parameter both here and in the base
     * constructor, in the same position.
     */
    public ActivityCkCameraFcBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            FrameLayout flFragment, ImageView ivBack, ImageView ivMore, TextView ivPicVideo, ImageView ivReverse,
            ImageView ivSwitch, LinearLayout llCameraBottomCtrl, ReadyView readyView, RelativeLayout rlMore,
            StkRelativeLayout rlCamera, SeekBar rsbBrightness, TextView tvBrightness, TextView tvBrightnessValue,
            TextView tvDelay, TextView tvFilter, TextView tvFlash) {
        super(bindingComponent, root, cameraView, flFragment, ivBack, ivMore, ivPicVideo, ivReverse, ivSwitch,
                llCameraBottomCtrl, readyView, rlMore, rlCamera, rsbBrightness, tvBrightness, tvBrightnessValue,
                tvDelay, tvFilter, tvFlash);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x1 is the only flag. The lock keeps this
                // write from interleaving with the reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it now.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is accepted and true is returned without storing
        // anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; hasPendingBindings then returns false until
            // invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
