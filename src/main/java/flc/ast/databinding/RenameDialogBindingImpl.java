/*
 * Binds the rename dialog: the name input, cancel and confirm get indices 1 to 3, in the same
 * order the constructor takes them. The binding holds no variables, so its state is only the dirty
 * flag. invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings sets it back to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public class RenameDialogBindingImpl extends RenameDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etName, 1);
        sViewsWithIds.put(R.id.tvCancel, 2);
        sViewsWithIds.put(R.id.tvConfirm, 3);
    }

    public RenameDialogBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etName, StkTextView tvCancel,
            StkTextView tvConfirm) {
        super(bindingComponent, root, etName, tvCancel, tvConfirm);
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
        // Accepts any variable by returning true, though nothing is stored or bound.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
