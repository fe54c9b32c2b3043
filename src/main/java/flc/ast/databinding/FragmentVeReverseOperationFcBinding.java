/*
 * Abstract binding that exposes the reverse-operation layout's start-reverse text view as a final
 * field assigned once in the constructor, with zero tracked fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVeReverseOperationFcBinding extends ViewDataBinding {
  public final TextView tvStartReverse;

  public FragmentVeReverseOperationFcBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvStartReverse) {
    super(_bindingComponent, _root, 0);
    this.tvStartReverse = tvStartReverse;
  }
}
