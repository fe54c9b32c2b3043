/*
 * Keeps the views it is given as final fields, ivBack in a, ivSnapshot in b and rvFilter in c, and
 * hands the component and root on to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCkCameraFilterFcBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final RecyclerView c;
    public FragmentCkCameraFilterFcBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivBack, ImageView ivSnapshot, RecyclerView rvFilter) {
        // 0 means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.a = ivBack;
        this.b = ivSnapshot;
        this.c = rvFilter;
    }

}
