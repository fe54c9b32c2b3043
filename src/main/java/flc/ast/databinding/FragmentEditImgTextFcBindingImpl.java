/*
 * Connects an StkEditText, a RecyclerView and a TextView to FragmentEditImgTextFcBinding with no
 * variables to bind. After construction its methods only set, clear and report the pending-rebind
 * flag in mDirtyFlags under this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.StkEditText;

public class FragmentEditImgTextFcBindingImpl extends FragmentEditImgTextFcBinding {

    /**
     * Maps et_input to 1, tvConfirm to 2 and rv to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_input, 1);
        sViewsWithIds.put(R.id.tvConfirm, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public long mDirtyFlags;

    public FragmentEditImgTextFcBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etInput,
            RecyclerView recyclerView, TextView tvConfirm) {
        super(bindingComponent, root, etInput, recyclerView, tvConfirm);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true whatever the id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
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
    /**
     * The flag is set before requestRebind, so a pending check made in between already reports
     * true.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
