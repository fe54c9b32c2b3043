/*
 * Turns the user's drags on the progress bar into seeks of the page's video view and updates the
 * elapsed-time label to match. The progress value is passed straight to seekTo, so it is read as
 * milliseconds. Both tracking callbacks do nothing.
 */
package seekbar;

import android.widget.SeekBar;

import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

import stark.common.basic.utils.TimeUtil;

/**
 * Kind 2: dragging the text/sticker page's progress bar moves the video there.
 */
public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoTextActivity activity;
    public final int kind;

    public SeekBarListener(VideoTextActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code report fromUser as false, so they neither seek the video
        // nor change the label.
        if (fromUser) {
            activity.mDataBinding.videoView.seekTo(progress);
            activity.mDataBinding.tvStartTime.setText(TimeUtil.getMmss(progress));
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
