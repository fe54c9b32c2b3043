/*
 * Crops the video of the VideoCropActivity it is attached to, and can undo that crop. The activity
 * must call setListener before the buttons are used, because both handlers do nothing while the
 * listener is null. Applying a crop reads the cut frame's rectangle from the activity and runs an
 * EpEditor crop job that writes to a newly generated file. Results and progress come back through
 * the activity's common editor listener. The activity's mTmpOutFilePath field acts as a lock: crop
 * is refused while it holds a path, and reset is refused while it is empty.
 */
package flc.ast.fragment2.videoedit.crop;

import support.EditorCallback;

import editor.EditorListener;

import editor.VideoEditor;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.stark.ve.base.BaseOperationFragment;

import cropsupport.CropClickListener;
import cropsupport.CropListener;
import cropsupport.CropListenerImpl;
import flc.ast.fragment2.videoedit.TmpFileDeleteCallback;

import flc.ast.databinding.FragmentVeCropOperationFcBinding;

import editorholder.VideoEditorHolder;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class CropOperationFragment extends BaseOperationFragment<FragmentVeCropOperationFcBinding> {
    /**
     * Set by VideoCropActivity through setListener and used only to reach that activity.
     */
    private CropListener mListener;

    @Override
    public int onCreate() {
        return R.layout.fragment_ve_crop_operation_fc;
    }

    @Override
    public void initView() {
        // Both buttons share CropClickListener, and the number passed in tells the two apart when
        // it calls the static entry points below.
        mDataBinding.ivReset.setOnClickListener(new CropClickListener(this,0));
        mDataBinding.ivDone.setOnClickListener(new CropClickListener(this,1));
    }

    @Override
    public void initData() {

    }

    // Entry points for CropClickListener
    public static void onResetClick(CropOperationFragment fragment, View view) {
        fragment.resetCrop(view);
    }

    public static void onCropClick(CropOperationFragment fragment, View view) {
        fragment.applyCrop(view);
    }

    private void applyCrop(View v) {
        if (mListener != null) {
            // The listener must be a CropListenerImpl; its activity field supplies the source
            // path, the player, the dialog and the temporary output path.
            VideoCropActivity activity = ((CropListenerImpl) mListener).activity;
            // A non-empty temporary path means a crop result already exists, so a second crop is
            // refused until reset clears the path.
            if (!TextUtils.isEmpty(activity.mTmpOutFilePath)) {
                ToastUtils.showShort(R.string.ve_have_crop_tip);
                return;
            }
            activity.mVideoPlayFragment.pause();
            activity.showDialog(activity.getString(R.string.ve_handle_percent_format, "0%"));
            EditorListener editorListener = activity.createCommonEditorListener(activity.getString(R.string.ve_video_crop_success_tip),
                    activity.getString(R.string.ve_video_crop_fail_tip));
            // The rect holds cut-frame values mapped to video pixels, for example left 480, top
            // 108, width 960 and height 432 for a 1920x1080 video.
            Rect rect = VideoCropActivity.getCropRect(activity);
            VideoEditor editor = VideoEditorHolder.editor;
            String videoPath = activity.mVideoPath;
            EpVideo video = new EpVideo(videoPath);
            // the rect keeps width and height in right and bottom
            video.crop(rect.right, rect.bottom, rect.left, rect.top);
            // The job writes to a new path generated from the source path rather than to the
            // source, which reset later replays.
            String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
            EpEditor.exec(video, new EpEditor.OutputOption(outPath), new EditorCallback(1, outPath, editor, editorListener));
        }
    }

    private void resetCrop(View v) {
        if (mListener != null) {
            VideoCropActivity activity = ((CropListenerImpl) mListener).activity;
            if (TextUtils.isEmpty(activity.mTmpOutFilePath)) {
                ToastUtils.showShort(R.string.ve_no_crop_tip);
                return;
            }
            // Replays the source, deletes the temporary file asynchronously, then clears the field
            // so that applyCrop accepts a new crop; the path is handed to the delete callback
            // before the field is nulled.
            activity.mVideoPlayFragment.rePlay(activity.mVideoPath);
            RxUtil.create(new TmpFileDeleteCallback(activity.mTmpOutFilePath));
            activity.mTmpOutFilePath = null;
        }
    }

    public void setListener(CropListener mListener) {
        this.mListener = mListener;
    }
}
