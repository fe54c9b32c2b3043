/*
 * Keeps an StkEditText, a RecyclerView and a TextView as final fields and passes zero observed
 * fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkEditText;

public abstract class FragmentEditImgTextFcBinding extends ViewDataBinding {
    public final StkEditText etText;
    public final RecyclerView rvColor;
    public final TextView hideView;
    /**
     * etInput is stored as etText, recyclerView as rvColor and tvConfirm as hideView.
     */
    public FragmentEditImgTextFcBinding(DataBindingComponent _bindingComponent, View _root,
            StkEditText etInput, RecyclerView recyclerView, TextView tvConfirm) {
        super((Object) _bindingComponent, _root, 0);
        this.etText = etInput;
        this.rvColor = recyclerView;
        this.hideView = tvConfirm;
    }

}
