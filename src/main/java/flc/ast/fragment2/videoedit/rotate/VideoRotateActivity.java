/*
 * Video-rotate screen that supplies a VideoPlayFragment for preview, a RotateOperationFragment for
 * the controls, and the page title to the base edit activity.
 */
package flc.ast.fragment2.videoedit.rotate;

import app.callback2.CallbackDispatcher;

import androidx.annotation.NonNull;

import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import flc.ast.fragment2.videoedit.BaseVideoEditActivity;
import flc.ast.fragment2.videoedit.VideoPlayFragment;

import lhyp.xuno.xynb.R;

public class VideoRotateActivity extends BaseVideoEditActivity {
    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        RotateOperationFragment fragment = new RotateOperationFragment();
        fragment.setListener(mListener);
        return fragment;
    }

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_video_rotate);
    }

    /**
     * A single dispatcher wraps this activity and is handed to each fragment getOperationFragment
     * creates, so it receives that fragment's rotateVideo calls.
     */
    private RotateListener mListener = new CallbackDispatcher(this, 23);
}
