/*
 * Abstract binding for the exit hint dialog that exposes cancel and confirm text views as public
 * final fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ExitHintDialogBinding extends ViewDataBinding {
    public final StkTextView cancelText;
    public final StkTextView confirmText;

    public ExitHintDialogBinding(DataBindingComponent _bindingComponent, View _root
        , StkTextView cancelText
        , StkTextView confirmText
    ) {
        // Zero observable fields, so nothing in this binding triggers onFieldChange.
        super(_bindingComponent, _root, 0);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
    }

}
