/*
 * Abstract binding for the video edit screen. It holds an event container view and the binding of
 * an included top-title layout, both set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVeVideoEditFcBinding extends ViewDataBinding {
    public final StkRelativeLayout eventContainer;
    public final LayoutVeTopTitleFcBinding topTitle;

    public ActivityVeVideoEditFcBinding(DataBindingComponent _bindingComponent, View _root
        , StkRelativeLayout eventContainer
        , LayoutVeTopTitleFcBinding topTitle
    ) {
        // One observed local field: the included topTitle binding, which the subclass handles as
        // local field 0.
        super(_bindingComponent, _root, 1);
        this.eventContainer = eventContainer;
        this.topTitle = topTitle;
    }

}
