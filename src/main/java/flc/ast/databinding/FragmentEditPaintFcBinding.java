/*
 * Keeps two RadioButtons, a RecyclerView and a SeekBar as final fields under their parameter names
 * and passes zero observed fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentEditPaintFcBinding extends ViewDataBinding {
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RecyclerView recyclerView;
    public final SeekBar sbPenSize;
    /**
     * The two RadioButton parameters share a type, so swapping them compiles silently; callers
     * pass them in the order radioButton1, radioButton2.
     */
    public FragmentEditPaintFcBinding(DataBindingComponent _bindingComponent, View _root,
            RadioButton radioButton1, RadioButton radioButton2,
            RecyclerView recyclerView, SeekBar sbPenSize) {
        super((Object) _bindingComponent, _root, 0);
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.recyclerView = recyclerView;
        this.sbPenSize = sbPenSize;
    }

}
