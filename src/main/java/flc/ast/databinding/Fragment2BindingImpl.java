/*
 * Binding implementation for the second fragment's layout, which has no variables. mDirtyFlags bit
 * 0x1 records a pending rebind: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it without binding values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

public class Fragment2BindingImpl extends Fragment2Binding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // rv takes slot 1, tv1 to tv4 take slots 2 to 5, and rlContainer5 takes slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv3, 4);
        sViewsWithIds.put(R.id.tv4, 5);
        sViewsWithIds.put(R.id.rlContainer5, 6);
    }

    /**
     * Takes rlContainer5 first and rv second, unlike the slot order, and passes them to the base
     * unchanged.
     */
    public Fragment2BindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout rlContainer5,
            RecyclerView rv, TextView tv1, TextView tv2, TextView tv3, TextView tv4) {
        super(bindingComponent, root, rlContainer5, rv, tv1, tv2, tv3, tv4);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single dirty bit, set under the lock used by executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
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
        // Any variable id is accepted because none exist.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
