/*
 * Abstract item binding that holds three views in final fields with short names: a gets the ivBg
 * argument, b the ivFilter round image and c the tvName text view. The tracked-field count is
 * zero.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemCkCameraFilterFcBinding extends ViewDataBinding {
  public final ImageView a;

  public final RoundImageView b;

  public final TextView c;

  public ItemCkCameraFilterFcBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBg, RoundImageView ivFilter, TextView tvName) {
    super(_bindingComponent, _root, 0);
    this.a = ivBg;
    this.b = ivFilter;
    this.c = tvName;
  }
}
