/*
 * Binds the rotate layout: the mirror text at index 1 and the rotate text at index 2, both
 * forwarded to the base class by the constructor. The binding holds no variables, so its only
 * state is the dirty flag. invalidateAll sets it, hasPendingBindings checks it and executeBindings
 * clears it, each under this object's monitor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

public class FragmentVeRotateOperationFcBindingImpl extends FragmentVeRotateOperationFcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMirror, 1);
        sViewsWithIds.put(R.id.tvRotate, 2);
    }

    public FragmentVeRotateOperationFcBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvMirror,
            TextView tvRotate) {
        super(bindingComponent, root, tvMirror, tvRotate);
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
        // Reports every variable as accepted, yet keeps nothing, so a caller cannot tell an
        // unknown id from a handled one by this result.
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
