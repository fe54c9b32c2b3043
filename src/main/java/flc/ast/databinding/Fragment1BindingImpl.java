/*
 * Binding implementation for the first fragment's layout, which has no variables. mDirtyFlags
 * holds one bit, 0x1: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it without setting view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

public class Fragment1BindingImpl extends Fragment1Binding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers 1 to 10: ivCamera first, tv1 to tv8 in the middle, and rlContainer5 last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivCamera, 1);
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.tv3, 4);
        sViewsWithIds.put(R.id.tv4, 5);
        sViewsWithIds.put(R.id.tv5, 6);
        sViewsWithIds.put(R.id.tv6, 7);
        sViewsWithIds.put(R.id.tv7, 8);
        sViewsWithIds.put(R.id.tv8, 9);
        sViewsWithIds.put(R.id.rlContainer5, 10);
    }

    /**
     * Takes ivCamera and rlContainer5 before tv1 to tv8, which is not the slot order above, and
     * forwards them to the base in that same order.
     */
    public Fragment1BindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivCamera,
            RelativeLayout rlContainer5, TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tv5,
            TextView tv6, TextView tv7, TextView tv8) {
        super(bindingComponent, root, ivCamera, rlContainer5, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one flag exists, so assignment under the lock replaces any earlier value.
                mDirtyFlags = 0x1L;
        }
        // The rebind happens later, when the base class calls executeBindings.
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
        // With no variables, the id and value are ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
