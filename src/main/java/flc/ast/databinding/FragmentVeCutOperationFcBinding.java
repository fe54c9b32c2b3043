/*
 * Keeps three TextViews and a ScrollClipVideoTrackView as final fields under their parameter names
 * and passes zero observed fields to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

public abstract class FragmentVeCutOperationFcBinding extends ViewDataBinding {
    public final TextView tvFirst;
    public final TextView tvSecond;
    public final TextView tvThird;
    public final ScrollClipVideoTrackView trackView;
    /**
     * The three TextView parameters share a type, so their order, tvFirst, tvSecond, tvThird, is
     * the only thing tying each view to its field.
     */
    public FragmentVeCutOperationFcBinding(DataBindingComponent _bindingComponent, View _root,
            TextView tvFirst, TextView tvSecond, TextView tvThird,
            ScrollClipVideoTrackView trackView) {
        super(_bindingComponent, _root, 0);
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.trackView = trackView;
    }

}
