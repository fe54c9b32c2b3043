/*
 * Playback fragment for the editor that binds its own layout's video view, play/pause button, time
 * labels and progress bar. The base class reports play time and play state, and the overrides copy
 * these into the labels, the progress bar and the button icon. A cut view is shown only if
 * setShowCutView(true) was called before initView runs.
 */
package flc.ast.fragment2.videoedit;

import click.PlayClickListener;
import layout.VideoLayoutChangeListener;

import android.view.View;
import android.widget.VideoView;

import com.stark.ve.base.BaseVideoPlayFragment;

import flc.ast.databinding.FragmentVeVideoPlayFcBinding;

import lhyp.xuno.xynb.R;

import stark.common.basic.utils.TimeUtil;
import stark.common.basic.view.CutView;

public class VideoPlayFragment extends BaseVideoPlayFragment<FragmentVeVideoPlayFcBinding> {

    private boolean showCutView = false;

    public static boolean isShowCutView(VideoPlayFragment fragment) {
        return fragment.showCutView;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_ve_video_play_fc;
    }

    @Override
    public void initView(View rootView) {
        // Visibility is applied only once here, so later setShowCutView calls do not change what
        // is shown.
        mDataBinding.cutView.setVisibility(showCutView ? View.VISIBLE : View.GONE);

        mDataBinding.ivPlayPause.setOnClickListener(new PlayClickListener(this, 4));
        mVideoView.addOnLayoutChangeListener(new VideoLayoutChangeListener(this, 1));
    }

    @Override
    public void onUpdatePlayTime(int curPos, int total) {
        super.onUpdatePlayTime(curPos, total);
        mDataBinding.tvCurTime.setText(TimeUtil.getMmss(curPos));
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(total));
        // The maximum is reset on every update so the bar always follows the reported total; for
        // example, curPos 30000 with total 60000 fills half the bar.
        mDataBinding.playProgress.setMax(total);
        mDataBinding.playProgress.setProgress(curPos);
    }

    @Override
    public void onPlayStateChanged(boolean isPlaying) {
        super.onPlayStateChanged(isPlaying);
        mDataBinding.ivPlayPause.setImageResource(
            isPlaying ? R.drawable.ic_ve_baseline_pause_24 : R.drawable.ic_ve_baseline_play_arrow_24
        );
    }

    public CutView getCutView() {
        return mDataBinding.cutView;
    }

    @Override
    public VideoView getVideoView() {
        return mDataBinding.videoView;
    }

    public void setShowCutView(boolean showCutView) {
        this.showCutView = showCutView;
    }
}
