/*
 * Makes the settings binding instantiable by giving each ViewDataBinding hook a fixed answer that
 * does nothing, which leaves code to use the inherited view fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for the settings screen. It has no layout variables, so nothing is ever pending.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding {

    public ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout rlEventContainer, ImageView ivSettingBack, ImageView ivSwitch) {
        super(bindingComponent, root, rlEventContainer, ivSettingBack, ivSwitch);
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
        // Reports success for any variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever triggers a rebind.
        return false;
    }

    /**
     * Empty, because there are no layout expressions to evaluate against the views.
     */
    @Override
    public final void executeBindings() {
    }
}
