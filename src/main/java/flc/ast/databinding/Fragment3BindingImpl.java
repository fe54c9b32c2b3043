/*
 * Connects eight layout views to Fragment3Binding and binds no variables or expressions, so after
 * construction its only job is tracking whether a rebind is pending. invalidateAll raises that
 * mark and asks for a rebind, executeBindings clears it, and hasPendingBindings reads it, each
 * touching mDirtyFlags under this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

public class Fragment3BindingImpl extends Fragment3Binding {

    /**
     * Maps each view id to an index from 1 to 8 in put order, tvClearAll to 1 through tvNone to 8.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvClearAll, 1);
        sViewsWithIds.put(R.id.ivPhoto, 2);
        sViewsWithIds.put(R.id.tvPhoto, 3);
        sViewsWithIds.put(R.id.ivVideo, 4);
        sViewsWithIds.put(R.id.tvVideo, 5);
        sViewsWithIds.put(R.id.rlContainer5, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tvNone, 8);
    }

    /**
     * 0 means no rebind is pending; invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags;

    public Fragment3BindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivPhoto,
            ImageView ivVideo, RelativeLayout rlContainer5, RecyclerView rv, TextView tvClearAll, TextView tvNone,
            TextView tvPhoto, TextView tvVideo) {
        super(bindingComponent, root, ivPhoto, ivVideo, rlContainer5, rv, tvClearAll, tvNone, tvPhoto, tvVideo);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Returns true for any id and keeps no value, since no variable is bound here.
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
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag already reads 0x1, so
        // hasPendingBindings reports true until executeBindings runs.
        requestRebind();
    }
}
