/*
 * Video-reverse screen that gives the base edit activity a VideoPlayFragment for preview, a
 * ReverseOperationFragment for the controls, and the page title.
 */
package flc.ast.fragment2.videoedit.reverse;

import androidx.annotation.NonNull;

import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import handlers.FilterListenerImpl;

import flc.ast.fragment2.videoedit.BaseVideoEditActivity;
import flc.ast.fragment2.videoedit.VideoPlayFragment;

import videolistener.ReverseListener;

import lhyp.xuno.xynb.R;

public class VideoReverseActivity extends BaseVideoEditActivity {
    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        ReverseOperationFragment fragment = new ReverseOperationFragment();
        // The fragment unwraps this listener to reach the activity's video path, player fragment
        // and dialog helpers.
        fragment.setListener(mListener);
        return fragment;
    }

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_video_reverse);
    }

    /**
     * Built when the activity is constructed, and shared by every fragment that
     * getOperationFragment creates.
     */
    private ReverseListener mListener = new FilterListenerImpl(this);
}
