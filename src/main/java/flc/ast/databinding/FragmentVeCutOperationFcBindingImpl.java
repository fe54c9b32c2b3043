/*
 * Ties the cut-operation fragment layout's four views to a data-binding object that has no
 * variables and writes nothing to any view. A static table gives each view resource id an index,
 * and the constructor passes the views up to the base class. The other methods only set, test and
 * clear one dirty bit: invalidateAll sets it and asks for a rebind, hasPendingBindings reports it,
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import lhyp.xuno.xynb.R;

public class FragmentVeCutOperationFcBindingImpl extends FragmentVeCutOperationFcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Indices run 1 to 4 in the order video track, start time, end time, start-cut button,
        // which differs from the constructor's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_track_view, 1);
        sViewsWithIds.put(R.id.tv_cut_start_time, 2);
        sViewsWithIds.put(R.id.tv_cut_end_time, 3);
        sViewsWithIds.put(R.id.tv_start_cut, 4);
    }

    public FragmentVeCutOperationFcBindingImpl(DataBindingComponent bindingComponent, View root, TextView tvCutEndTime,
            TextView tvCutStartTime, TextView tvStartCut, ScrollClipVideoTrackView videoTrackView) {
        super(bindingComponent, root, tvCutEndTime, tvCutStartTime, tvStartCut, videoTrackView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 1 rather than OR-ing a bit, so repeated calls leave the same value. The
                // write happens under the lock that hasPendingBindings and executeBindings also
                // take, and requestRebind runs only after that lock is released.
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
