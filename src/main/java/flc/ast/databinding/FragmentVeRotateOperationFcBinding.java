/*
 * Abstract binding that exposes the rotate layout's mirror and rotate text views as final fields,
 * set once from the constructor arguments, with no tracked observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentVeRotateOperationFcBinding extends ViewDataBinding {
  public final TextView tvMirror;

  public final TextView tvRotate;

  public FragmentVeRotateOperationFcBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvMirror, TextView tvRotate) {
    super(_bindingComponent, _root, 0);
    this.tvMirror = tvMirror;
    this.tvRotate = tvRotate;
  }
}
