/*
 * Abstract binding for the text-sticker item with no view fields. The component, root and
 * tracked-field count pass straight to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemVideoTextStickerBinding extends ViewDataBinding {
  public ItemVideoTextStickerBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
