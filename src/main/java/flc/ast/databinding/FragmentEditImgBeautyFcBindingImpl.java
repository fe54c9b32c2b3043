/*
 * Connects two radio buttons and two seek bars to FragmentEditImgBeautyFcBinding with no variables
 * to bind. invalidateAll, executeBindings and hasPendingBindings share mDirtyFlags under this
 * instance's lock to set, clear and report a pending rebind.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import lhyp.xuno.xynb.R;

public class FragmentEditImgBeautyFcBindingImpl extends FragmentEditImgBeautyFcBinding {

    /**
     * Maps sb_smooth to 1, sb_skin to 2, rb1 to 3 and rb2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_smooth, 1);
        sViewsWithIds.put(R.id.sb_skin, 2);
        sViewsWithIds.put(R.id.rb1, 3);
        sViewsWithIds.put(R.id.rb2, 4);
    }

    public long mDirtyFlags;

    public FragmentEditImgBeautyFcBindingImpl(DataBindingComponent bindingComponent, View root,
            RadioButton radioButton1, RadioButton radioButton2, SeekBar sbSkin, SeekBar seekBarSmooth) {
        super(bindingComponent, root, radioButton1, radioButton2, sbSkin, seekBarSmooth);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Accepts any variable id, returning true and discarding the value.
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
    /**
     * Checked under the lock so it sees the latest value written by invalidateAll or
     * executeBindings on another thread.
     */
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
