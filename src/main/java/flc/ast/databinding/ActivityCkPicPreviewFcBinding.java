/*
 * Abstract binding for the picture preview screen that exposes four views as public final fields,
 * each set once from a constructor argument. A generated subclass supplies the dirty-flag logic.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;

public abstract class ActivityCkPicPreviewFcBinding extends ViewDataBinding {
    public final ImageView backIcon;
    public final RelativeLayout ev5Container;
    public final ImageView picImage;
    public final StkTextView saveText;

    public ActivityCkPicPreviewFcBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView backIcon
        , ImageView picImage
        , StkTextView saveText
        , RelativeLayout ev5Container
    ) {
        // The 0 tells the base class to track no observable local fields, so no data change is
        // routed to this binding.
        super(_bindingComponent, _root, 0);
        this.backIcon = backIcon;
        this.picImage = picImage;
        this.saveText = saveText;
        this.ev5Container = ev5Container;
    }

}
