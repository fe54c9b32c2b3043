/*
 * Keeps the single RecyclerView it is given as the final field rvRatio and tells ViewDataBinding
 * that no fields are observed.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditImgCropFcBinding extends ViewDataBinding {
    public final RecyclerView rvRatio;
    public FragmentEditImgCropFcBinding(DataBindingComponent _bindingComponent, View _root,
            RecyclerView rvRatio) {
        super((Object) _bindingComponent, _root, 0);
        this.rvRatio = rvRatio;
    }

}
