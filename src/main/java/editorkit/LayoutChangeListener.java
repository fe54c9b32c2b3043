package editorkit;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

/**
 * Kind 2: reads the size of the text/sticker page's video and keeps the video view at that
 * aspect ratio within the space it got, so the text and sticker layers above it cover exactly the
 * picture (a device's VideoView does the same once its player is ready).
 */
public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final VideoTextActivity activity;
    public final int kind;

    public LayoutChangeListener(VideoTextActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (VideoTextActivity.getVideoWidth(activity) <= 0) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            try {
                mmr.setDataSource(VideoTextActivity.sVideoPath);
                int w = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                int h = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                boolean turned = "90".equals(rotation) || "270".equals(rotation);
                VideoTextActivity.setVideoWidth(activity, turned ? h : w);
                VideoTextActivity.setVideoHeight(activity, turned ? w : h);
                mmr.release();
            } catch (Exception e) {
                return;
            }
        }
        int vw = VideoTextActivity.getVideoWidth(activity), vh = VideoTextActivity.getVideoHeight(activity);
        int w = right - left, h = bottom - top;
        if (w <= 0 || h <= 0) {
            return;
        }
        float scale = Math.min((float) w / vw, (float) h / vh);
        int fitW = Math.round(vw * scale), fitH = Math.round(vh * scale);
        if (Math.abs(fitW - w) > 1 || Math.abs(fitH - h) > 1) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            lp.width = fitW;
            lp.height = fitH;
            v.post(() -> v.setLayoutParams(lp));
        }
    }
}
