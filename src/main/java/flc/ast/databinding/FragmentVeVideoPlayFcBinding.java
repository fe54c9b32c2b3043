/*
 * Holds the video player's VideoView, a CutView over it, the play/pause image, and a progress
 * SeekBar between the current-time and total-time labels.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CutView;

/**
 * Views of the video player: the video, the crop frame and the progress row.
 */
public abstract class FragmentVeVideoPlayFcBinding extends ViewDataBinding {
    public final CutView cutView;
    public final ImageView ivPlayPause;
    public final SeekBar playProgress;
    public final TextView tvCurTime;
    public final TextView tvTotalTime;
    public final VideoView videoView;

    public FragmentVeVideoPlayFcBinding(DataBindingComponent _bindingComponent, View _root
        , CutView cutView
        , ImageView ivPlay
        , SeekBar sbProgress
        , TextView tvEndTime
        , TextView tvStartTime
        , VideoView videoView
    ) {
        super(_bindingComponent, _root, 0);
        this.cutView = cutView;
        // Renames: ivPlay becomes ivPlayPause, sbProgress becomes playProgress, tvEndTime becomes
        // tvTotalTime and tvStartTime becomes tvCurTime.
        this.ivPlayPause = ivPlay;
        this.playProgress = sbProgress;
        this.tvTotalTime = tvEndTime;
        this.tvCurTime = tvStartTime;
        this.videoView = videoView;
    }
}
