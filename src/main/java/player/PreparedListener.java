package player;

import android.media.MediaPlayer;

import flc.ast.databinding.ActivityVideoTextBinding;
import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

import stark.common.basic.utils.TimeUtil;

/**
 * Kind 1: once the text/sticker page's video is ready, sets the progress bar's range and the
 * length label, and takes the video's size when the player knows it.
 */
public final class PreparedListener implements MediaPlayer.OnPreparedListener {
    public final VideoTextActivity activity;
    public final int kind;

    public PreparedListener(VideoTextActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        ActivityVideoTextBinding binding = activity.mDataBinding;
        binding.sbProgress.setMax(mp.getDuration());
        binding.tvEndTime.setText(TimeUtil.getMmss(mp.getDuration()));
        if (mp.getVideoWidth() > 0 && mp.getVideoHeight() > 0) {
            VideoTextActivity.setVideoWidth(activity, mp.getVideoWidth());
            VideoTextActivity.setVideoHeight(activity, mp.getVideoHeight());
        }
    }
}
