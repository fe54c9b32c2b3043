/*
 * Concrete binding for the picture preview layout, which has no variables. Bit 0x1 in mDirtyFlags
 * stands for a pending full rebind: invalidateAll sets it, and executeBindings clears it without
 * writing any view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.StkTextView;

public class ActivityCkPicPreviewFcBindingImpl extends ActivityCkPicPreviewFcBinding  {

    /**
     * Maps the four view ids to slots 1 to 4, in the same order in which the constructor takes
     * backIcon, picImage, saveText and ev5Container.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.iv_pic, 2);
        sViewsWithIds.put(R.id.ivSave, 3);
        sViewsWithIds.put(R.id.rlEv5Container, 4);
    }

    public ActivityCkPicPreviewFcBindingImpl(DataBindingComponent bindingComponent, View root, ImageView backIcon,
            ImageView picImage, StkTextView saveText, RelativeLayout ev5Container) {
        super(bindingComponent, root, backIcon, picImage, saveText, ev5Container);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // There is a single flag, so plain assignment is enough; it is done under the same
                // lock that executeBindings uses.
                mDirtyFlags = 0x1L;
        }
        // Defers the actual rebind to the base class.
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
        // With no variables to set, any id returns true.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting the flags to zero is all that a rebind does here.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
