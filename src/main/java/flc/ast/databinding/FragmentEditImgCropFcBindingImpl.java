/*
 * Connects one RecyclerView to FragmentEditImgCropFcBinding and binds no variables, so its methods
 * only set, clear and report the pending-rebind flag in mDirtyFlags under this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

public class FragmentEditImgCropFcBindingImpl extends FragmentEditImgCropFcBinding {

    /**
     * Maps rv_ratio to index 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_ratio, 1);
    }

    public long mDirtyFlags;

    public FragmentEditImgCropFcBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvRatio) {
        super(bindingComponent, root, rvRatio);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
    /**
     * Clears the flag; with nothing bound there is no view to update.
     */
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
     * Sets the flag first and requests the rebind after leaving the lock.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
