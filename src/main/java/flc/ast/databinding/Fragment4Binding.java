/*
 * Holds the mine tab's five tappable rows, each a StkRelativeLayout, and a plain RelativeLayout
 * event container as final fields copied from constructor arguments of the same names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Views of the mine tab: five rows.
 */
public abstract class Fragment4Binding extends ViewDataBinding {
    public final StkRelativeLayout rl1;
    public final StkRelativeLayout rl2;
    public final StkRelativeLayout rl3;
    public final StkRelativeLayout rl4;
    public final StkRelativeLayout rl5;
    public final RelativeLayout rlContainer5;

    public Fragment4Binding(DataBindingComponent _bindingComponent, View _root
        , StkRelativeLayout rl1
        , StkRelativeLayout rl2
        , StkRelativeLayout rl3
        , StkRelativeLayout rl4
        , StkRelativeLayout rl5
        , RelativeLayout rlContainer5
    ) {
        // 0 observed local fields, so no layout expressions ever need refreshing.
        super(_bindingComponent, _root, 0);
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.rl3 = rl3;
        this.rl4 = rl4;
        this.rl5 = rl5;
        this.rlContainer5 = rlContainer5;
    }
}
