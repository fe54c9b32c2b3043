/*
 * Connects three radio buttons, their RadioGroup and three CenterSeekBar controls to
 * FragmentEditImgColorTuneFcBinding, and evaluates no binding expressions. The views go straight
 * to the parent constructor. After that the class only keeps the pending-rebind flag in
 * mDirtyFlags, which invalidateAll sets, executeBindings clears and hasPendingBindings reads, each
 * under this instance's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CenterSeekBar;

import lhyp.xuno.xynb.R;

public class FragmentEditImgColorTuneFcBindingImpl extends FragmentEditImgColorTuneFcBinding {

    /**
     * Maps the seek bars to 1 to 3 (contrast, saturation, brightness), rg_container to 4 and the
     * radio buttons to 5 to 7 (brightness, contrast, saturation).
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sb_contrast, 1);
        sViewsWithIds.put(R.id.sb_saturation, 2);
        sViewsWithIds.put(R.id.sb_brightness, 3);
        sViewsWithIds.put(R.id.rg_container, 4);
        sViewsWithIds.put(R.id.rb_brightness, 5);
        sViewsWithIds.put(R.id.rb_contrast, 6);
        sViewsWithIds.put(R.id.rb_saturation, 7);
    }

    public long mDirtyFlags;

    /**
     * Views arrive grouped by type, radio buttons first, then the group, then the seek bars, and
     * are passed on in the same order.
     */
    public FragmentEditImgColorTuneFcBindingImpl(DataBindingComponent bindingComponent, View root,
            RadioButton rbBrightness, RadioButton rbContrast, RadioButton rbSaturation, RadioGroup rgContainer,
            CenterSeekBar sbBrightness, CenterSeekBar sbContrast, CenterSeekBar sbSaturation) {
        super(bindingComponent, root, rbBrightness, rbContrast, rbSaturation, rgContainer, sbBrightness, sbContrast,
                sbSaturation);
    }

    /**
     * Always false, so no field change marks this binding dirty.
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
