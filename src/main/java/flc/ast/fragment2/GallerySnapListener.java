/*
 * Tracks which item a GalleryLayoutManager's snap helper would snap to and keeps that item marked
 * selected. During scrolling, and again once scrolling turns idle, it finds the snap view and
 * reads its adapter position. Only when that position differs from the recorded one does it
 * unselect the old view, select the new one and store both in the manager's curSelectedView and
 * curSelectedPosition fields.
 */
package flc.ast.fragment2;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

final public class GallerySnapListener extends RecyclerView.OnScrollListener {
    public final GalleryLayoutManager layoutManager;

    public GallerySnapListener(GalleryLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A null snap view, for example when no children are laid out, leaves the current
        // selection unchanged.
        View snapView = layoutManager.snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (snapView != null) {
            int snapPosition = recyclerView.getLayoutManager().getPosition(snapView);
            // Comparing positions keeps setSelected from firing on every scroll step while the
            // same item stays at the snap point.
            if (snapPosition != layoutManager.curSelectedPosition) {
                if (layoutManager.curSelectedView != null) {
                    layoutManager.curSelectedView.setSelected(false);
                }
                layoutManager.curSelectedView = snapView;
                layoutManager.curSelectedView.setSelected(true);
                layoutManager.curSelectedPosition = snapPosition;
            }
        }
    }

    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // Only the idle state is handled, so the item the list finally settles on ends up selected
        // even if the last onScrolled call saw another one.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = layoutManager.snapHelper.findSnapView(recyclerView.getLayoutManager());
            if (snapView != null) {
                int snapPosition = recyclerView.getLayoutManager().getPosition(snapView);
                if (snapPosition != layoutManager.curSelectedPosition) {
                    if (layoutManager.curSelectedView != null) {
                        layoutManager.curSelectedView.setSelected(false);
                    }
                    layoutManager.curSelectedView = snapView;
                    layoutManager.curSelectedView.setSelected(true);
                    layoutManager.curSelectedPosition = snapPosition;
                }
            } else {
                Log.e("GalleryLayoutManager", "onScrollStateChanged: snap null");
            }
        }
    }
}
