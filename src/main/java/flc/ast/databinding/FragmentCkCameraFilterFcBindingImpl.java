/*
 * Connects three views of a layout to FragmentCkCameraFilterFcBinding and binds no variables, so
 * its methods only manage the pending-rebind flag in mDirtyFlags under this instance's lock:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

public class FragmentCkCameraFilterFcBindingImpl extends FragmentCkCameraFilterFcBinding {

    /**
     * Maps rv_filter to 1, iv_back to 2 and ivSnapshot to 3, an order that differs from the
     * constructor's ivBack, ivSnapshot, rvFilter.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_filter, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ivSnapshot, 3);
    }

    public long mDirtyFlags;

    public FragmentCkCameraFilterFcBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivSnapshot, RecyclerView rvFilter) {
        super(bindingComponent, root, ivBack, ivSnapshot, rvFilter);
    }

    /**
     * Always false: no observable field is tracked, so a field change never marks this binding
     * dirty.
     */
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
