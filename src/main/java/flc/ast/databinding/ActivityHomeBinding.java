/*
 * Gives the home screen's container frame and tab bar to code as final fields, set once from the
 * constructor's arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the home screen: the fragment container and the tab bar.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final FrameLayout flContainer;
    public final RadioGroup rgTab;

    public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root
        , FrameLayout flContainer
        , RadioGroup rgTab
    ) {
        // The cast picks the Object-typed superclass constructor, and 0 means no observed fields.
        super((Object) _bindingComponent, _root, 0);
        this.flContainer = flContainer;
        this.rgTab = rgTab;
    }
}
