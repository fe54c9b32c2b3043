/*
 * Abstract item binding for a filter entry that exposes a background image, a round filter image
 * and a name text view as final fields. Each is assigned once from the constructor argument of the
 * same name, and the tracked-field count is zero.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemVeFilterBinding extends ViewDataBinding {
  public final ImageView ivBg;

  public final RoundImageView ivFilter;

  public final TextView tvName;

  public ItemVeFilterBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBg, RoundImageView ivFilter, TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.ivBg = ivBg;
    this.ivFilter = ivFilter;
    this.tvName = tvName;
  }
}
