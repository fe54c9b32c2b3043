/*
 * Holds the video editor title bar's back image, export text and title as final fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the video editor title bar.
 */
public abstract class LayoutVeTopTitleFcBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final TextView btnExport;
    public final TextView tvTitle;

    public LayoutVeTopTitleFcBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivBack
        , TextView tvExport
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, 0);
        // ivBack is stored as btnBack and tvExport as btnExport; tvTitle keeps its name.
        this.btnBack = ivBack;
        this.btnExport = tvExport;
        this.tvTitle = tvTitle;
    }
}
