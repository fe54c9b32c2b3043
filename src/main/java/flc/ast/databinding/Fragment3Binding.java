/*
 * Holds the works tab's views: photo and video tab labels with an indicator image for each, the
 * list, a clear-all entry, an empty-state text and an event container.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of the works tab: the photo and video tabs, the list and its empty text.
 */
public abstract class Fragment3Binding extends ViewDataBinding {
    public final TextView emptyView;
    public final RelativeLayout event5Container;
    public final ImageView photoIndicator;
    public final RecyclerView rvList;
    public final TextView tvClearAll;
    public final TextView tvPhoto;
    public final TextView tvVideo;
    public final ImageView videoIndicator;

    public Fragment3Binding(DataBindingComponent _bindingComponent, View _root
        , ImageView ivPhoto
        , ImageView ivVideo
        , RelativeLayout rlContainer5
        , RecyclerView rv
        , TextView tvClearAll
        , TextView tvNone
        , TextView tvPhoto
        , TextView tvVideo
    ) {
        super(_bindingComponent, _root, 0);
        // Renamed on the way in: ivPhoto and ivVideo become the two indicators, rlContainer5
        // becomes event5Container, rv becomes rvList and tvNone becomes emptyView. The tab texts
        // and tvClearAll keep their names.
        this.photoIndicator = ivPhoto;
        this.videoIndicator = ivVideo;
        this.event5Container = rlContainer5;
        this.rvList = rv;
        this.tvClearAll = tvClearAll;
        this.emptyView = tvNone;
        this.tvPhoto = tvPhoto;
        this.tvVideo = tvVideo;
    }
}
