/*
 * Handles the rotate screen's three buttons by mode. Each updates RotateFragment's angle and the
 * RotateImageView's angle and flip flags, then invalidates the view so it redraws; nothing is
 * applied to the bitmap here.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.view.View;

import flc.ast.fragment1.imgedit.RotateImageView;

/**
 * 旋转点击事件监听器
 *
 * @param mode    模式
 * @param fragment 旋转界面
 */
public record RotateClickListener(RotateFragment fragment, int mode) implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                RotateFragment.setCurrentAngle(fragment, RotateFragment.getCurrentAngle(fragment) + 90);
                // Only an exact 360 wraps to 0, as in 270 + 90; an angle set elsewhere, such as
                // 300, goes on to 390.
                if (RotateFragment.getCurrentAngle(fragment) == 360) {
                    RotateFragment.setCurrentAngle(fragment, 0);
                }
                RotateImageView rotateImageView = RotateFragment.getRotateView(fragment);
                rotateImageView.rotateAngle = RotateFragment.getCurrentAngle(fragment);
                rotateImageView.invalidate();
                break;
            case 1:
                RotateImageView lrFlipView = RotateFragment.getRotateView(fragment);
                // Mode 1 toggles horizontal mirroring and clears vertical, so at most one flip
                // flag is set; the default branch does the reverse.
                lrFlipView.flipVertical = false;
                lrFlipView.flipHorizontal = !lrFlipView.flipHorizontal;
                lrFlipView.rotateAngle = RotateFragment.getCurrentAngle(fragment);
                lrFlipView.invalidate();
                break;
            default:
                RotateImageView udFlipView = RotateFragment.getRotateView(fragment);
                udFlipView.flipHorizontal = false;
                udFlipView.flipVertical = !udFlipView.flipVertical;
                udFlipView.rotateAngle = RotateFragment.getCurrentAngle(fragment);
                udFlipView.invalidate();
                break;
        }
    }
}
