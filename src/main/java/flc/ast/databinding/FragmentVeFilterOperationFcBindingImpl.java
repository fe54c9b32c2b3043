/*
 * Binds the filter-operation layout with no variables. A static table numbers the list and the
 * start-filter text, and the overridden methods keep only a single dirty bit. The bit is 1 from
 * invalidateAll until executeBindings runs, and hasPendingBindings reads it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

public class FragmentVeFilterOperationFcBindingImpl extends FragmentVeFilterOperationFcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Two entries, the list at index 1 and the start-filter text at index 2, filled once when
        // the class is loaded.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_filter, 1);
        sViewsWithIds.put(R.id.tv_start_filter, 2);
    }

    public FragmentVeFilterOperationFcBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvFilter,
            TextView tvStartFilter) {
        super(bindingComponent, root, rvFilter, tvStartFilter);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        // Returns true for every id and value but stores nothing, so setting any variable changes
        // no view.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
