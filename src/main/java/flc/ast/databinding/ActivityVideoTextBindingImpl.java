/*
 * Binding implementation for the video text layout, with no variables and one dirty bit, 0x1,
 * which means a full rebind is due. invalidateAll sets the bit and requests a rebind,
 * hasPendingBindings reports whether it is set, and executeBindings clears it without applying any
 * values to the views passed in by the constructor.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.TextStickerView;

import lhyp.xuno.xynb.R;

import stark.common.basic.view.StkEditText;

public class ActivityVideoTextBindingImpl extends ActivityVideoTextBinding  {

    /**
     * Pairs seventeen layout view ids with slot numbers 1 to 17.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvExport, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.videoView, 4);
        sViewsWithIds.put(R.id.txtStickerView, 5);
        sViewsWithIds.put(R.id.stickerView, 6);
        sViewsWithIds.put(R.id.llProgress, 7);
        sViewsWithIds.put(R.id.ivPlay, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.sbProgress, 10);
        sViewsWithIds.put(R.id.tvEndTime, 11);
        sViewsWithIds.put(R.id.llAddText, 12);
        sViewsWithIds.put(R.id.etText, 13);
        sViewsWithIds.put(R.id.ivVideoTextRight, 14);
        sViewsWithIds.put(R.id.rvTextColor, 15);
        sViewsWithIds.put(R.id.llSticker, 16);
        sViewsWithIds.put(R.id.rvVideoSticker, 17);
    }

    /**
     * Takes the fifteen views that the base class exposes as public fields and forwards them in
     * the same order; the two signatures must change together.
     */
    public ActivityVideoTextBindingImpl(DataBindingComponent bindingComponent, View root, StkEditText etText,
            ImageView ivBack, ImageView ivPlay, TextView ivVideoTextRight, LinearLayout llAddText,
            LinearLayout llSticker, RecyclerView rvTextColor, RecyclerView rvVideoSticker, SeekBar sbProgress,
            StickerView stickerView, TextView tvEndTime, TextView tvExport, TextView tvStartTime,
            TextStickerView txtStickerView, VideoView videoView) {
        super(bindingComponent, root, etText, ivBack, ivPlay, ivVideoTextRight, llAddText, llSticker, rvTextColor,
                rvVideoSticker, sbProgress, stickerView, tvEndTime, tvExport, tvStartTime, txtStickerView, videoView);
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single flag, assigned under the lock that executeBindings also takes before it
                // clears the flags.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to run executeBindings later instead of binding right away.
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any nonzero value means a rebind is still owed.
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never dirties this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the rebind; no view receives a value.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
