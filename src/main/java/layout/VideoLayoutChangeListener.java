package layout;

import android.view.View;
import android.view.ViewGroup;

import flc.ast.fragment2.videoedit.VideoPlayFragment;

import stark.common.basic.view.CutView;

/**
 * Kind 1: whenever the video view is laid out, puts the player's CutView exactly over the picture
 * (the video's size fitted into the view), so the frame drawn on it maps onto the video.
 */
public final class VideoLayoutChangeListener implements View.OnLayoutChangeListener {
    public final VideoPlayFragment fragment;
    public final int kind;

    public VideoLayoutChangeListener(VideoPlayFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (!VideoPlayFragment.isShowCutView(fragment)) {
            return;
        }
        int vw = fragment.getVideoOriWidth(), vh = fragment.getVideoOriHeight();
        int w = right - left, h = bottom - top;
        if (vw <= 0 || vh <= 0 || w <= 0 || h <= 0) {
            return;
        }
        float scale = Math.min((float) w / vw, (float) h / vh);
        int fitW = Math.round(vw * scale), fitH = Math.round(vh * scale);
        CutView cutView = fragment.getCutView();
        cutView.setX(left + (w - fitW) / 2f);
        cutView.setY(top + (h - fitH) / 2f);
        ViewGroup.LayoutParams lp = cutView.getLayoutParams();
        if (lp.width != fitW || lp.height != fitH) {
            lp.width = fitW;
            lp.height = fitH;
            cutView.post(() -> cutView.setLayoutParams(lp));
        }
    }
}
