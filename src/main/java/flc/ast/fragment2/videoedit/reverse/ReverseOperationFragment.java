/*
 * Reverse controls for the video-reverse screen. A tap on the start button pauses the preview,
 * shows a progress dialog and asks EpEditor to write a reversed copy of the activity's video to a
 * fresh work path. The activity is reached by casting the injected listener back to
 * FilterListenerImpl, so a click does nothing until setListener has been called.
 */
package flc.ast.fragment2.videoedit.reverse;

import support.EditorCallback;

import editor.VideoEditor;

import editorholder.VideoEditorHolder;

import editor.EditorListener;

import VideoHandle.EpEditor;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.base.BaseOperationFragment;

import handlers.FilterListenerImpl;

import flc.ast.databinding.FragmentVeReverseOperationFcBinding;

import videolistener.ReverseListener;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.WorkPathUtil;

public class ReverseOperationFragment extends BaseOperationFragment<FragmentVeReverseOperationFcBinding> {
    /**
     * Set by VideoReverseActivity through setListener; while it is null every click is ignored.
     */
    private ReverseListener mListener;

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_reverse_operation_fc;
    }

    @Override
    public void initView() {
        mDataBinding.tvStartReverse.setOnClickListener(this::onReverseClick);
    }

    @Override
    public void initData() {

    }

    private void onReverseClick(View view) {
        handleReverse(view);
    }

    private void handleReverse(View view) {
        if (mListener == null) {
            return;
        }
        // The listener has to be a FilterListenerImpl whose activity is a VideoReverseActivity;
        // any other listener type makes this cast throw.
        VideoReverseActivity activity = (VideoReverseActivity) ((FilterListenerImpl) mListener).activity;
        // a reversed file already exists for this video
        if (activity.mTmpOutFilePath != null) {
            ToastUtils.showShort(R.string.ve_reversed_video_tip);
            return;
        }
        activity.mVideoPlayFragment.pause();
        // The dialog opens at 0% before the job is started.
        activity.showDialog(activity.getString(R.string.ve_handle_percent_format, "0%"));
        EditorListener editorListener = activity.createCommonEditorListener(
                activity.getString(R.string.ve_video_reverse_success_tip),
                activity.getString(R.string.ve_video_reverse_fail_tip));
        VideoEditor editor = VideoEditorHolder.editor;
        String videoPath = activity.mVideoPath;
        // The output goes to a new path derived from the source path rather than overwriting the
        // source.
        String reversedVideoPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // The callback receives the output path, the shared editor and the success/fail listener
        // built above.
        EpEditor.reverse(videoPath, reversedVideoPath, true, true,
                new EditorCallback(1, reversedVideoPath, editor, editorListener));
    }

    public void setListener(ReverseListener listener) {
        mListener = listener;
    }
}
