/*
 * Abstract binding for the more-options dialog that holds its delete and rename text views in
 * final fields, set once in the constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class MoreDialogBinding extends ViewDataBinding {
  public final TextView tvDelete;

  public final TextView tvRename;

  public MoreDialogBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvDelete, TextView tvRename) {
    super(_bindingComponent, _root, 0);
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
  }
}
