/*
 * Keeps the single RecyclerView it is given as the final field rvFilter and passes zero observed
 * fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditImgFliterFcBinding extends ViewDataBinding {
    public final RecyclerView rvFilter;
    public FragmentEditImgFliterFcBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView rvFilter) {
        super((Object) _bindingComponent, _root, 0);
        this.rvFilter = rvFilter;
    }

}
