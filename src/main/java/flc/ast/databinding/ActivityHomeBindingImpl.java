/*
 * Makes the home binding instantiable by giving every ViewDataBinding hook a fixed no-op answer,
 * so the views reach code only through the inherited fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the home screen. It has no layout variables, so nothing is ever pending.
 */
public class ActivityHomeBindingImpl extends ActivityHomeBinding {

    public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
            FrameLayout flContainer, RadioGroup rgTab) {
        super(bindingComponent, root, flContainer, rgTab);
    }

    @Override
    public final void invalidateAll() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any id but stores nothing, so a caller setting a variable sees success.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever asks for a rebind.
        return false;
    }

    /**
     * Nothing is pushed into the views; code uses the fields directly.
     */
    @Override
    public final void executeBindings() {
    }
}
