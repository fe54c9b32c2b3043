/*
 * Binds the camera-filter list item with no variables. Four ids get indices 1 to 4, three of the
 * views come in through the constructor, and a single dirty bit is the only state. invalidateAll
 * sets that bit and requests a rebind, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.RoundImageView;

public class ItemCkCameraFilterFcBindingImpl extends ItemCkCameraFilterFcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The filter container takes index 1 but has no constructor parameter. This table matches
        // ItemVeFilterBindingImpl's entry for entry.
        sViewsWithIds.put(R.id.rl_filter, 1);
        sViewsWithIds.put(R.id.ivBg, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    public ItemCkCameraFilterFcBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBg,
            RoundImageView ivFilter, TextView tvName) {
        super(bindingComponent, root, ivBg, ivFilter, tvName);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 1 rather than adding a bit, so repeated calls leave the same value.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
