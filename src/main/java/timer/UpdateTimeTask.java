package timer;

import flc.ast.databinding.ActivityVideoTextBinding;
import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

import stark.common.basic.utils.TimeUtil;

/**
 * Kind 22: while the text/sticker page plays, shows the play position on the progress bar and
 * its label, again every 100 ms.
 */
public final class UpdateTimeTask implements Runnable {
    public final VideoTextActivity activity;
    public final int kind;

    public UpdateTimeTask(VideoTextActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        ActivityVideoTextBinding binding = activity.mDataBinding;
        int pos = binding.videoView.getCurrentPosition();
        binding.sbProgress.setProgress(pos);
        binding.tvStartTime.setText(TimeUtil.getMmss(pos));
        VideoTextActivity.getHandler(activity).postDelayed(this, 100);
    }
}
