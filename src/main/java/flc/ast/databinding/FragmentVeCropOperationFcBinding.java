/*
 * Keeps the two TextViews it is given, tvStartCrop in ivDone and tvUndo in ivReset, and passes
 * zero observed fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVeCropOperationFcBinding extends ViewDataBinding {
    public final TextView ivDone;
    public final TextView ivReset;
    public FragmentVeCropOperationFcBinding(DataBindingComponent _bindingComponent, View _root,
            TextView tvStartCrop, TextView tvUndo) {
        super(_bindingComponent, _root, 0);
        this.ivDone = tvStartCrop;
        this.ivReset = tvUndo;
    }

}
