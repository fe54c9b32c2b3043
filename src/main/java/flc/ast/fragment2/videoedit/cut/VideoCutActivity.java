/*
 * Hosts the cut screen by supplying a title, a plain player fragment, and a CutOperationFragment.
 * That fragment gets a CallbackDispatcher that points back to this activity.
 */
package flc.ast.fragment2.videoedit.cut;

import app.callback2.CallbackDispatcher;

import androidx.annotation.NonNull;

import com.stark.ve.base.BaseOperationFragment;
import com.stark.ve.base.BaseVideoPlayFragment;

import cutsupport.CutListener;

import flc.ast.fragment2.videoedit.BaseVideoEditActivity;
import flc.ast.fragment2.videoedit.VideoPlayFragment;

import lhyp.xuno.xynb.R;

public class VideoCutActivity extends BaseVideoEditActivity {
    /**
     * This dispatcher doubles as the CutListener; CutOperationFragment casts it back to
     * CallbackDispatcher and reads its target to reach this activity.
     */
    private CutListener mListener = new CallbackDispatcher(this,20);

    @NonNull
    @Override
    public BaseOperationFragment getOperationFragment() {
        CutOperationFragment cutOperationFragment = new CutOperationFragment();
        cutOperationFragment.setListener(mListener);
        return cutOperationFragment;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ve_video_cut);
    }

    @Override
    public BaseVideoPlayFragment getPlayFragment() {
        return new VideoPlayFragment();
    }
}
