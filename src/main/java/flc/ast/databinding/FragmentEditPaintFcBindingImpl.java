/*
 * Connects two radio buttons, a RecyclerView and a SeekBar to FragmentEditPaintFcBinding and binds
 * nothing. invalidateAll, executeBindings and hasPendingBindings only set, clear and read
 * mDirtyFlags, each under this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import lhyp.xuno.xynb.R;

public class FragmentEditPaintFcBindingImpl extends FragmentEditPaintFcBinding {

    /**
     * Maps sb_pen_size to 1, rb1 to 2, rb2 to 3 and rv to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_pen_size, 1);
        sViewsWithIds.put(R.id.rb1, 2);
        sViewsWithIds.put(R.id.rb2, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    /**
     * 0 when nothing is pending; 0x1 after invalidateAll.
     */
    public long mDirtyFlags;

    public FragmentEditPaintFcBindingImpl(DataBindingComponent bindingComponent, View root, RadioButton radioButton1,
            RadioButton radioButton2, RecyclerView recyclerView, SeekBar sbPenSize) {
        super(bindingComponent, root, radioButton1, radioButton2, recyclerView, sbPenSize);
    }

    /**
     * Always false, as no observable field is tracked.
     */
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
