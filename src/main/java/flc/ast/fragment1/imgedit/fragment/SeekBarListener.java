/*
 * Serves two seek bars by mode. Mode 0 sets PaintFragment's stroke width and refreshes its paint
 * view; any other mode sets RotateFragment's angle straight from the progress and redraws the
 * rotate view. The fragment is cast to the type the mode expects.
 */
package flc.ast.fragment1.imgedit.fragment;

import android.widget.SeekBar;

import flc.ast.fragment1.imgedit.RotateImageView;

public record SeekBarListener(BaseEditFragment fragment, int mode) implements SeekBar.OnSeekBarChangeListener {


    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                PaintFragment paintFragment = (PaintFragment) fragment;
                // Width grows by 2 per step from a minimum of 5; for example, progress 10 gives
                // 25.
                PaintFragment.setPaintWidth(paintFragment, progress * 2 + 5);
                PaintFragment.refreshPaintView(paintFragment);
                break;
            default:
                RotateFragment rotateFragment = (RotateFragment) fragment;
                // The angle equals the progress with no wrapping, unlike the 90-degree button.
                RotateFragment.setCurrentAngle(rotateFragment, progress);
                RotateImageView rotateImageView = RotateFragment.getRotateView(rotateFragment);
                rotateImageView.rotateAngle = RotateFragment.getCurrentAngle(rotateFragment);
                rotateImageView.invalidate();
        }
    }

    private void onPaintStartTracking(SeekBar seekBar) {

    }

    private void onRotateStartTracking(SeekBar seekBar) {

    }

    private void onPaintStopTracking(SeekBar seekBar) {

    }

    private void onRotateStopTracking(SeekBar seekBar) {

    }

    /**
     * Neither touch start nor touch stop needs any work in either mode.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            default:
                break;
        }
    }

}
