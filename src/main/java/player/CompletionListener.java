package player;

import android.media.MediaPlayer;

import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

import lhyp.xuno.xynb.R;

/**
 * Kind 1: when the text/sticker page's video ends, stops the timer and shows the play icon.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final VideoTextActivity activity;
    public final int kind;

    public CompletionListener(VideoTextActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        VideoTextActivity.callStopTime(activity);
        activity.mDataBinding.ivPlay.setImageResource(R.drawable.aabofang1);
    }
}
