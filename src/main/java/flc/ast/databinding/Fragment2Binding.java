/*
 * Holds the second tab's gallery list, four text entries and an event container as final fields
 * copied from constructor arguments of the same names.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the second tab: the video tool gallery and its four entries.
 */
public abstract class Fragment2Binding extends ViewDataBinding {
    public final RelativeLayout rlContainer5;
    public final RecyclerView rv;
    public final TextView tv1;
    public final TextView tv2;
    public final TextView tv3;
    public final TextView tv4;

    public Fragment2Binding(DataBindingComponent _bindingComponent, View _root
        , RelativeLayout rlContainer5
        , RecyclerView rv
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
    ) {
        // 0 tells ViewDataBinding that the layout observes no local fields, so nothing needs
        // binding later.
        super(_bindingComponent, _root, 0);
        this.rlContainer5 = rlContainer5;
        this.rv = rv;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
    }
}
