/*
 * Abstract binding for the format-convert layout that declares no view fields and passes its
 * component, root and tracked-field count straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentVeFmtConvertOperationFcBinding extends ViewDataBinding {
  public FragmentVeFmtConvertOperationFcBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
