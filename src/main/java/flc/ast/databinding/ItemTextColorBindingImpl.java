/*
 * Binds the text-color item. Only the selection view has an id entry (index 1), and the layout
 * field has no table entry. The binding has no variables, so invalidateAll, hasPendingBindings and
 * executeBindings only set, read and clear the dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ItemTextColorBindingImpl extends ItemTextColorBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSel, 1);
    }

    public ItemTextColorBindingImpl(DataBindingComponent bindingComponent, View root, StkRelativeLayout layout, View viewSel) {
        super(bindingComponent, root, layout, viewSel);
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
        // Returns false for any field id: with nothing observed, no change can require a rebind.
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
