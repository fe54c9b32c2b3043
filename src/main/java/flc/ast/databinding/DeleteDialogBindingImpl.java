/*
 * Concrete binding for the delete dialog, which has no variables. Bit 0x1 of mDirtyFlags marks a
 * pending rebind: invalidateAll sets it, and executeBindings clears it without writing to the
 * views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.StkTextView;

public class DeleteDialogBindingImpl extends DeleteDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the order title, cancel, confirm, while the constructor lists
        // cancel, confirm, title, so the two orders differ.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public DeleteDialogBindingImpl(DataBindingComponent bindingComponent, View root, StkTextView cancelText,
            StkTextView confirmText, TextView titleText) {
        super(bindingComponent, root, cancelText, confirmText, titleText);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Single flag set under the lock that executeBindings shares.
                mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than running it now.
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
        // Any variable id is accepted because there is nothing to store.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The reset is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
