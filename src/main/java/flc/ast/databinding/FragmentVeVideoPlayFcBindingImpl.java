/*
 * Binds the video-play layout: video view, cut view, progress row, play button, start time, seek
 * bar and end time. Seven ids get indices 1 to 7, while the constructor forwards six views to the
 * base class in alphabetical rather than index order. The only state is one dirty bit, which
 * invalidateAll sets, executeBindings clears and hasPendingBindings reads.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.CutView;

public class FragmentVeVideoPlayFcBindingImpl extends FragmentVeVideoPlayFcBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_view, 1);
        sViewsWithIds.put(R.id.cut_view, 2);
        // The progress row has index 3 but no constructor parameter.
        sViewsWithIds.put(R.id.llProgress, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.sbProgress, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
    }

    public FragmentVeVideoPlayFcBindingImpl(DataBindingComponent bindingComponent, View root, CutView cutView, ImageView ivPlay,
            SeekBar sbProgress, TextView tvEndTime, TextView tvStartTime, VideoView videoView) {
        // Arguments go up unchanged and in the same order. Swapping two arguments of the same
        // type, such as the two TextViews, would still compile, so the order must be kept.
        super(bindingComponent, root, cutView, ivPlay, sbProgress, tvEndTime, tvStartTime, videoView);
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
