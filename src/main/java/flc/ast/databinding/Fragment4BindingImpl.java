/*
 * Connects five StkRelativeLayout views and one RelativeLayout to Fragment4Binding with no
 * variables or expressions to evaluate. Its only state is the pending-rebind flag in mDirtyFlags,
 * which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each under this
 * instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class Fragment4BindingImpl extends Fragment4Binding {

    /**
     * Maps rl1 to rl5 to indexes 1 to 5 and rlContainer5 to 6, in put order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl1, 1);
        sViewsWithIds.put(R.id.rl2, 2);
        sViewsWithIds.put(R.id.rl3, 3);
        sViewsWithIds.put(R.id.rl4, 4);
        sViewsWithIds.put(R.id.rl5, 5);
        sViewsWithIds.put(R.id.rlContainer5, 6);
    }

    /**
     * Holds 0 when no rebind is pending and 0x1 after invalidateAll.
     */
    public long mDirtyFlags;

    public Fragment4BindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout rl1,
            StkRelativeLayout rl2, StkRelativeLayout rl3, StkRelativeLayout rl4, StkRelativeLayout rl5,
            RelativeLayout rlContainer5) {
        super(bindingComponent, root, rl1, rl2, rl3, rl4, rl5, rlContainer5);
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
     * Nothing is bound, so running the bindings only clears the pending flag.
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
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
