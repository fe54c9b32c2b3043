/*
 * Abstract item binding for a color entry that stores a StkRelativeLayout and a selection view in
 * final fields, set once from the constructor, with zero tracked fields.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ItemTextColorBinding extends ViewDataBinding {
  public final StkRelativeLayout layout;

  public final View viewSel;

  public ItemTextColorBinding(DataBindingComponent _bindingComponent, View _root,
      StkRelativeLayout layout, View viewSel) {
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.viewSel = viewSel;
  }
}
