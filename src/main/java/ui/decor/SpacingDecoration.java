/*
 * RecyclerView decoration that gives every item a 10 dp right offset, converted to pixels for the
 * device, and zero offset on the other three sides.
 */
package ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

public final class SpacingDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, SizeUtils.dp2px(10.0f), 0);
    }
}
