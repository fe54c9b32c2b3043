/*
 * Holds the first tab's camera image, an event container and eight text entries as final fields,
 * each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the first tab: the camera entry and the eight image tools.
 */
public abstract class Fragment1Binding extends ViewDataBinding {
    public final ImageView a;
    public final RelativeLayout b;
    public final TextView c;
    public final TextView d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;
    public final TextView i;
    public final TextView j;

    public Fragment1Binding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivCamera
        , RelativeLayout rlContainer5
        , TextView tv1
        , TextView tv2
        , TextView tv3
        , TextView tv4
        , TextView tv5
        , TextView tv6
        , TextView tv7
        , TextView tv8
    ) {
        super(_bindingComponent, _root, 0);
        // The single-letter fields follow argument order: a is ivCamera, b is rlContainer5, and c
        // through j take tv1 through tv8.
        this.a = ivCamera;
        this.b = rlContainer5;
        this.c = tv1;
        this.d = tv2;
        this.e = tv3;
        this.f = tv4;
        this.g = tv5;
        this.h = tv6;
        this.i = tv7;
        this.j = tv8;
    }
}
