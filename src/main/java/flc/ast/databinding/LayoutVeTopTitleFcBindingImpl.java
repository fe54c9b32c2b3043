/*
 * Binds the top title bar, which has a back button, a title and export text. Indices 1 to 3 follow
 * that order, while the constructor takes back, export and title and forwards them as given. No
 * variables or observed fields exist, so the binding's lifecycle reduces to setting and clearing
 * one dirty bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

public class LayoutVeTopTitleFcBindingImpl extends LayoutVeTopTitleFcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_export, 3);
    }

    public LayoutVeTopTitleFcBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack, TextView tvExport,
            TextView tvTitle) {
        super(bindingComponent, root, ivBack, tvExport, tvTitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock, and requestRebind is called only after the
                // lock is released, so the rebind request never runs while this object's monitor
                // is held.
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
        // No observed field exists, so this always returns false.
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
