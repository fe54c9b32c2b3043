/*
 * Binds the format-convert layout, whose four views (file name, selected format, format list and
 * start button) get indices 1 to 4 but no fields. The constructor passes the caller's
 * localFieldCount through unchanged. The lifecycle methods manage one dirty bit under this
 * object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import lhyp.xuno.xynb.R;

public class FragmentVeFmtConvertOperationFcBindingImpl extends FragmentVeFmtConvertOperationFcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFileName, 1);
        sViewsWithIds.put(R.id.tvSelFormat, 2);
        sViewsWithIds.put(R.id.rvFormat, 3);
        sViewsWithIds.put(R.id.tvStartConvert, 4);
    }

    /**
     * Unlike the other bindings here, this one takes the tracked-field count from the caller
     * instead of fixing it at zero.
     */
    public FragmentVeFmtConvertOperationFcBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // For example, after invalidateAll the flags are 1, so this returns true. After
        // executeBindings they are 0, and it returns false.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
