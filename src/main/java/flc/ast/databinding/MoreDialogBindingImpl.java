/*
 * Binds the more-options dialog: the rename text at index 1 and the delete text at index 2. The
 * constructor takes delete before rename and keeps that order when calling the base class. With no
 * variables, the overrides only maintain a dirty flag guarded by this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

public class MoreDialogBindingImpl extends MoreDialogBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvRename, 1);
        sViewsWithIds.put(R.id.tvDelete, 2);
    }

    public MoreDialogBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvDelete, TextView tvRename) {
        super(bindingComponent, root, tvDelete, tvRename);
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
        synchronized(this) {
            // Only the flag is reset; the rename and delete views keep whatever they showed
            // before.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
