/*
 * Keeps three ImageViews and a SeekBar as final fields, each under the same name as its
 * constructor parameter, and passes zero observed fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentEditImgRotateFcBinding extends ViewDataBinding {
    public final ImageView ivRotate90;
    public final ImageView ivRotateLr;
    public final ImageView ivRotateUd;
    public final SeekBar sbRotate;
    /**
     * Arguments must come in the order ivRotate90, ivRotateLr, ivRotateUd, sbRotate; the three
     * ImageView parameters share a type, so a swap would still compile.
     */
    public FragmentEditImgRotateFcBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView ivRotate90, ImageView ivRotateLr, ImageView ivRotateUd,
            SeekBar sbRotate) {
        super((Object) _bindingComponent, _root, 0);
        this.ivRotate90 = ivRotate90;
        this.ivRotateLr = ivRotateLr;
        this.ivRotateUd = ivRotateUd;
        this.sbRotate = sbRotate;
    }

}
