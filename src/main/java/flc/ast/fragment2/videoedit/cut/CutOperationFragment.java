/*
 * Lets the user keep a time range of the VideoCutActivity's video and then cuts it out. initView
 * sets up a clip track for the whole video, with a start of 0 and an end of the duration divided
 * by 1000. After that, the static setters are the only writers of the range. A tap on the third
 * text view pauses playback, shows the progress dialog, and passes the stored range to the shared
 * VideoEditor. The result is reported through the activity's common listener. The cut only runs
 * after setListener has been called.
 */
package flc.ast.fragment2.videoedit.cut;

import app.callback.EventDispatcher;

import app.callback2.CallbackDispatcher;

import editor.EditorListener;

import editorholder.VideoEditorHolder;

import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.stark.ve.base.BaseOperationFragment;

import cutsupport.CutListener;

import clickevents.ClickDispatchListener;

import time.TimeUtil2;

import flc.ast.databinding.FragmentVeCutOperationFcBinding;

import lhyp.xuno.xynb.R;

public class CutOperationFragment extends BaseOperationFragment<FragmentVeCutOperationFcBinding> {
    private CutListener mListener;
    /**
     * Bounds of the kept range; initView seeds them, and the static setters below are their only
     * other writers.
     */
    private long mCutStartTime;
    private long mCutEndTime;

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_cut_operation_fc;
    }

    @Override
    public void initView() {
        //控制总共裁剪的时间
        long videoLength = TimeUtil2.getDuration(mVideoPath);
        // The raw duration is divided by 1000, so a value of 90000 becomes 90; this value seeds
        // the track, the first label and mCutEndTime.
        long clipTime = videoLength / 1000;
        //设置视频模式
        mDataBinding.trackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.trackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.trackView.getClipVideoTrackView().setBorderColor(0xFF52D3FF);
        mDataBinding.trackView.a(mVideoPath, clipTime, clipTime);
        //控制裁剪左/右边的游标距离
        mDataBinding.tvFirst.setText(TimeUtil2.formatTime(clipTime));
        mDataBinding.tvSecond.setText("00:00");
        // Until the setters change them, the range covers the whole clip: start 0 and end equal to
        // clipTime.
        mCutStartTime = 0;
        mCutEndTime = clipTime;
        mDataBinding.trackView.setClipVideoListener(new EventDispatcher(this,22));

        mDataBinding.tvThird.setOnClickListener(new ClickDispatchListener(this, 11));
    }

    @Override
    public void initData() {

    }

    // Entry points for the dispatchers set up in initView
    public static void onCutClick(CutOperationFragment fragment, View view) {
        fragment.handleCutClick(view);
    }

    public static void setCutEndTime(CutOperationFragment fragment, long endTime) {
        fragment.mCutEndTime = endTime;
    }

    public static void setCutStartTime(CutOperationFragment fragment, long startTime) {
        fragment.mCutStartTime = startTime;
    }

    private void handleCutClick(View v) {
        if (mListener != null) {
            long startTime = mCutStartTime;
            long endTime = mCutEndTime;
            // The listener must be the CallbackDispatcher set by VideoCutActivity; its target is
            // that activity, which supplies the path, the player and the dialog.
            VideoCutActivity activity = (VideoCutActivity) ((CallbackDispatcher) mListener).target;
            activity.mVideoPlayFragment.pause();
            activity.showDialog(activity.getString(R.string.ve_handle_percent_format, "0%"));
            EditorListener editorListener = activity.createCommonEditorListener(activity.getString(R.string.ve_video_cut_success_tip),
                    activity.getString(R.string.ve_video_cut_fail_tip));
            // The range passed is whatever the setters last stored, or the full range from
            // initView if they were never called.
            VideoEditorHolder.editor.cut(activity.mVideoPath, startTime, endTime, editorListener);
        }
    }

    public void setListener(CutListener mListener) {
        this.mListener = mListener;
    }
}
