/*
 * Binds the reverse-operation layout, which has a single numbered view: the start-reverse text at
 * index 1. No variable or field drives any view. invalidateAll marks the binding dirty and
 * requests a rebind, and executeBindings only clears that mark.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

public class FragmentVeReverseOperationFcBindingImpl extends FragmentVeReverseOperationFcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_start_reverse, 1);
    }

    public FragmentVeReverseOperationFcBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvStartReverse) {
        super(bindingComponent, root, tvStartReverse);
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
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind. No view is written, so a requested rebind only
        // makes hasPendingBindings return false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
