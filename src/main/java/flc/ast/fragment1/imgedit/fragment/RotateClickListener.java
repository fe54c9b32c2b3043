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
                // Steps of 90 cycle through 0, 90, 180 and 270; only an exact 360 wraps, so a
                // seek-bar angle of 300 becomes 390.
                RotateFragment.setCurrentAngel(fragment, RotateFragment.getCurrentAngel(fragment) + 90);
                if (RotateFragment.getCurrentAngel(fragment) == 360) {
                    RotateFragment.setCurrentAngel(fragment, 0);
                }
                RotateImageView rotateImageView = RotateFragment.getRotateView(fragment);
                rotateImageView.rotateAngle = RotateFragment.getCurrentAngel(fragment);
                rotateImageView.invalidate();
                break;
            case 1:
                RotateImageView rotateImageView2 = RotateFragment.getRotateView(fragment);
                // The flips are exclusive: toggling one clears the other.
                rotateImageView2.flipVertical = false;
                rotateImageView2.flipHorizontal = !rotateImageView2.flipHorizontal;
                // Angle is reapplied so the redraw keeps the current rotation.
                rotateImageView2.rotateAngle = RotateFragment.getCurrentAngel(fragment);
                rotateImageView2.invalidate();
                break;
            default:
                RotateImageView rotateImageView3 = RotateFragment.getRotateView(fragment);
                rotateImageView3.flipHorizontal = false;
                rotateImageView3.flipVertical = !rotateImageView3.flipVertical;
                rotateImageView3.rotateAngle = RotateFragment.getCurrentAngel(fragment);
                rotateImageView3.invalidate();
                break;
        }
    }
}
