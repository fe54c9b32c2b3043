/*
 * Connects two TextViews to FragmentVeCropOperationFcBinding without binding any variables. Its
 * only state is mDirtyFlags, which invalidateAll sets, executeBindings clears and
 * hasPendingBindings reads, each under this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

public class FragmentVeCropOperationFcBindingImpl extends FragmentVeCropOperationFcBinding {

    /**
     * Maps tv_start_crop to 1 and tv_undo to 2.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_crop, 1);
        sViewsWithIds.put(R.id.tv_undo, 2);
    }

    public long mDirtyFlags;

    public FragmentVeCropOperationFcBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvStartCrop,
            TextView tvUndo) {
        super(bindingComponent, root, tvStartCrop, tvUndo);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and discards the value.
     */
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
    /**
     * Marks the binding dirty under the lock before asking for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
