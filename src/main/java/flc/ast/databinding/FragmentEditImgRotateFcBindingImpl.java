/*
 * Connects three ImageViews and a SeekBar to FragmentEditImgRotateFcBinding with nothing to bind.
 * The pending-rebind flag in mDirtyFlags is set by invalidateAll, cleared by executeBindings and
 * read by hasPendingBindings, each under this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

public class FragmentEditImgRotateFcBindingImpl extends FragmentEditImgRotateFcBinding {

    /**
     * Maps sb_rotate to 1, and iv_rotate_90, iv_rotate_lr and iv_rotate_ud to 2, 3 and 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_rotate, 1);
        sViewsWithIds.put(R.id.iv_rotate_90, 2);
        sViewsWithIds.put(R.id.iv_rotate_lr, 3);
        sViewsWithIds.put(R.id.iv_rotate_ud, 4);
    }

    public long mDirtyFlags;

    public FragmentEditImgRotateFcBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivRotate90,
            ImageView ivRotateLr, ImageView ivRotateUd, SeekBar sbRotate) {
        super(bindingComponent, root, ivRotate90, ivRotateLr, ivRotateUd, sbRotate);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Within this class only invalidateAll makes this true, and executeBindings makes it false
     * again.
     */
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
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
