package editorkit;

import android.media.MediaMetadataRetriever;
import android.view.View;
import android.view.ViewGroup;

import flc.ast.fragment2.videoedit.stick.VideoTextActivity;

/**
 * Kind 2: reads the size of the text/sticker page's video and gives the picture frame (the video
 * view's parent) that aspect ratio within the space around it, so the text and sticker layers in
 * the frame cover exactly the picture.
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
        // The picture frame (the video view's parent, which also holds the text and sticker
        // layers) gets the video's aspect within the space around it.
        View frame = (View) v.getParent(), space = (View) frame.getParent();
        int vw = VideoTextActivity.getVideoWidth(activity), vh = VideoTextActivity.getVideoHeight(activity);
        int w = space.getWidth(), h = space.getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float scale = Math.min((float) w / vw, (float) h / vh);
        int fitW = Math.round(vw * scale), fitH = Math.round(vh * scale);
        ViewGroup.LayoutParams lp = frame.getLayoutParams();
        if (lp.width != fitW || lp.height != fitH) {
            lp.width = fitW;
            lp.height = fitH;
            frame.post(() -> frame.setLayoutParams(lp));
        }
    }
}
