/*
 * Binding implementation for the video edit layout that nests the top-title binding and keeps it
 * in step. invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each act on
 * this binding and also forward to topTitle. mDirtyFlags uses bit 0x1 for a change reported by
 * topTitle and bit 0x2 for a full rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityVeVideoEditFcBindingImpl extends ActivityVeVideoEditFcBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 holds the include, the included layout takes slot 1, and the three
        // ids below take slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Declares that the view in slot 0 contains layout_ve_top_title_fc, whose binding is
        // placed in slot 1.
        sIncludes.setIncludes(0
            , new String[] {"layout_ve_top_title_fc"}
            , new int[] {1}
            , new int[] {R.layout.layout_ve_top_title_fc});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlEventContainer, 2);
        sViewsWithIds.put(R.id.fl_play, 3);
        sViewsWithIds.put(R.id.fl_bottom, 4);
    }

    public ActivityVeVideoEditFcBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRelativeLayout eventContainer, LayoutVeTopTitleFcBinding topTitle) {
        super(bindingComponent, root, eventContainer, topTitle);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The topTitle bit 0x1 is left clear because the next
                // line invalidates the nested binding directly.
                mDirtyFlags = 0x2L;
        }
        topTitle.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, so callers need not
        // check topTitle separately.
        if (topTitle.hasPendingBindings()) {
            return true;
        }
            return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is topTitle, the single field covered by the count of 1 passed in
                // the base constructor.
                return onChangeTopTitle((flc.ast.databinding.LayoutVeTopTitleFcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTitle(flc.ast.databinding.LayoutVeTopTitleFcBinding TopTitle, int fieldId) {
        switch (fieldId) {
            // BR._all
            case 0: {
                synchronized(this) {
                        // The OR keeps a pending full-rebind bit 0x2 in place while it marks the
                        // topTitle change.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow this screen's
        // lifecycle.
        topTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the nested binding's pending work in the same pass, after this binding's flags are
        // cleared.
        ViewDataBinding.executeBindingsOn(topTitle);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): topTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
