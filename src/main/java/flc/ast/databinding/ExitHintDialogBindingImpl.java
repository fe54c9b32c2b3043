/*
 * Concrete binding for the exit hint dialog. It has one dirty bit, which invalidateAll sets and
 * executeBindings clears; no view values are bound.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.StkTextView;

public class ExitHintDialogBindingImpl extends ExitHintDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Three ids get slots 1 to 3; of these, only the cancel and confirm views are passed to
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public ExitHintDialogBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView cancelText,
            StkTextView confirmText) {
        super(bindingComponent, root, cancelText, confirmText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single flag, written under the lock shared with executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings through the base class.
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
        // There are no variables, so every id returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all that binding does here.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
