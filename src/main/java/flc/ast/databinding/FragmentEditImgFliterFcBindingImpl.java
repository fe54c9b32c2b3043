/*
 * Connects one RecyclerView to FragmentEditImgFliterFcBinding without binding any variable;
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read mDirtyFlags under
 * this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

public class FragmentEditImgFliterFcBindingImpl extends FragmentEditImgFliterFcBinding {

    /**
     * Maps rv_filter to index 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_filter, 1);
    }

    /**
     * 0 means no rebind is pending; 0x1 means one was requested.
     */
    public long mDirtyFlags;

    public FragmentEditImgFliterFcBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvFilter) {
        super(bindingComponent, root, rvFilter);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for every id and keeps no value.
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
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
