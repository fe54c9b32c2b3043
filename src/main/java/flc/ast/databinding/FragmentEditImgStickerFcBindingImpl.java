/*
 * Connects a RecyclerView and six TextViews to FragmentEditImgStickerFcBinding without binding any
 * variable or expression. The constructor hands every view to the parent. After that
 * invalidateAll, executeBindings and hasPendingBindings only set, clear and read mDirtyFlags under
 * this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

public class FragmentEditImgStickerFcBindingImpl extends FragmentEditImgStickerFcBinding {

    /**
     * Maps the six text views to 1 to 6, from tv_header to tv_number, and rv_sticker to 7.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 1);
        sViewsWithIds.put(R.id.tv_meng, 2);
        sViewsWithIds.put(R.id.tv_festival, 3);
        sViewsWithIds.put(R.id.tv_lovely, 4);
        sViewsWithIds.put(R.id.tv_text, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.rv_sticker, 7);
    }

    public long mDirtyFlags;

    /**
     * The TextView parameters come in alphabetical order and are passed on unchanged, so a caller
     * must match that order rather than the index order above.
     */
    public FragmentEditImgStickerFcBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView rvSticker,
            TextView tvFestival, TextView tvHeader, TextView tvLovely, TextView tvMeng, TextView tvNumber,
            TextView tvText) {
        super(bindingComponent, root, rvSticker, tvFestival, tvHeader, tvLovely, tvMeng, tvNumber, tvText);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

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
        requestRebind();
    }
}
