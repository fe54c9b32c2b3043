package flc.ast.fragment2;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.AdCallbacks;

/**
 * Horizontal gallery: items snap to the centre, shrink the further they are from it, and the
 * centred one is the selected one (kept by {@link GallerySnapListener}).
 */
public final class GalleryLayoutManager extends LinearLayoutManager {
    public final LinearSnapHelper snapHelper = new LinearSnapHelper();
    public View curSelectedView;
    public int curSelectedPosition = -1;

    public GalleryLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /** Makes this the list's layout manager with snapping and selection tracking. */
    public void attach(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(this);
        snapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(new GallerySnapListener(this));
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        scaleChildren();
        return scrolled;
    }

    private void scaleChildren() {
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != null && child.getWidth() > 0) {
                float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
                AdCallbacks.applyZoom(child, (childCenter - center) / child.getWidth());
            }
        }
    }
}
