/*
 * Hosts the filter screen by supplying a title, a plain player fragment, and a
 * FilterOperationFragment. That fragment gets a FilterListenerImpl that wraps this activity.
 */
package flc.ast.fragment2.videoedit.filter;

import androidx.annotation.NonNull;

import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import flc.ast.fragment2.videoedit.BaseVideoEditActivity;
import flc.ast.fragment2.videoedit.VideoPlayFragment;

import handlers.FilterListenerImpl;

import ui.decor.FilterListener;

import lhyp.xuno.xynb.R;

public class VideoFilterActivity extends BaseVideoEditActivity {
    /**
     * FilterOperationFragment reads this wrapper's activity field and casts it back to
     * VideoFilterActivity.
     */
    private FilterListener mListener = new FilterListenerImpl(this);

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        FilterOperationFragment filterOperationFragment = new FilterOperationFragment();
        filterOperationFragment.setListener(mListener);
        return filterOperationFragment;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_video_filter);
    }

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }
}
