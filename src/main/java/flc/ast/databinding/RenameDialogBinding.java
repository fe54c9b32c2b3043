/*
 * Abstract binding for the rename dialog that exposes its name input and its cancel and confirm
 * buttons as final fields. All three come from constructor arguments and are stored as given
 * without null checks. The tracked-field count is fixed at zero.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class RenameDialogBinding extends ViewDataBinding {
  public final StkEditText etName;

  public final StkTextView tvCancel;

  public final StkTextView tvConfirm;

  public RenameDialogBinding(DataBindingComponent _bindingComponent, View _root,
      StkEditText etName, StkTextView tvCancel, StkTextView tvConfirm) {
    super(_bindingComponent, _root, 0);
    this.etName = etName;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }
}
