/*
 * Abstract binding for the delete confirmation dialog that exposes the title, cancel and confirm
 * text views as public final fields, set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class DeleteDialogBinding extends ViewDataBinding {
    public final StkTextView cancelText;
    public final StkTextView confirmText;
    public final TextView titleText;

    public DeleteDialogBinding(DataBindingComponent _bindingComponent, View _root
        , StkTextView cancelText
        , StkTextView confirmText
        , TextView titleText
    ) {
        // Zero observed local fields, so no data change can mark this binding dirty.
        super(_bindingComponent, _root, 0);
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.titleText = titleText;
    }

}
