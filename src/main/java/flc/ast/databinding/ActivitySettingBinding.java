/*
 * Holds the settings screen's back button, switch and event container as final fields set from the
 * constructor arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the settings screen.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {
    public final RelativeLayout eventContainer;
    public final ImageView ivSettingBack;
    public final ImageView ivSwitch;

    public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root
        , RelativeLayout rlEventContainer
        , ImageView ivSettingBack
        , ImageView ivSwitch
    ) {
        super((Object) _bindingComponent, _root, 0);
        // rlEventContainer is stored under the name eventContainer; the other two keep their
        // argument names.
        this.eventContainer = rlEventContainer;
        this.ivSettingBack = ivSettingBack;
        this.ivSwitch = ivSwitch;
    }
}
